/*
 * Sends usage log events to a SOAP web service, using one worker thread per call. Each method
 * fills parallel name and value lists, which SoapRequestThread hands to SoapRequest.Ksoap2ForSoap
 * in the same order, so the i-th name pairs with the i-th value. collection and regApp attach a
 * SaveLogHandler so the reply comes back as a message. saveSmsOrPhone and recommend pass no
 * handler, so their replies are dropped.
 */
package com.sollavan.mcd33125.network.webservice;

import com.sollavan.mcd33125.HQCHApplication;

import java.util.ArrayList;

import unnamed.SaveLogHandler;

/* 日志统计
 * 
 */
public class SaveLogRequest {
	
    /**
     * Message what codes. The handler receives one of these to tell which request a reply belongs
     * to.
     */
    private static final int REG_APP_WHAT = 1; // 注册手机号同步事件
    private static final int COLLECTION_WHAT = 2; // 点击推荐，短信或电话
    private static final int RECOMMEND_WHAT = 3; // 点击推荐
    private static final int DOWNLOAD_WHAT = 4;
    private static final int SHARE_WHAT = 5;
   
	    
      /**
       * Takes the endpoint details from the caller and sends the prepared JSON as the single json
       * parameter.
       */
      public void collection(String json,String nameSpace,String subUrl,String webMethod,int mark){
    	  ArrayList<String> paraName=new ArrayList<String>();
          ArrayList<String> paraValue=new ArrayList<String>();
          paraName.add("json");
    	     paraValue.add(json);
    	  // Unknown marks, including REG_APP_WHAT, fall through and leave what at 0, so the
    	  // message sent to the handler uses what 0.
    	  int what=0;
          switch (mark) { // 用于处理返回值
          case COLLECTION_WHAT:
          	what=COLLECTION_WHAT ;
              break;
          case RECOMMEND_WHAT:
          	what= RECOMMEND_WHAT;
              break;
          case DOWNLOAD_WHAT:
          	what=DOWNLOAD_WHAT ;
              break;
          case SHARE_WHAT:
          	what = SHARE_WHAT ;
              break;
        
          }
          // The request runs on a new thread and the result comes back through this handler as a
          // message with this what.
          SaveLogHandler resultHandler = new SaveLogHandler(this, null);
         SoapRequestThread soapRequestThread = new SoapRequestThread( what,
        		  resultHandler, paraName, paraValue, nameSpace, subUrl, webMethod);
          new Thread(soapRequestThread).start();    		  
      };
      
 
        // 注册手机号同步事件
      public void regApp(){
          ArrayList<String> paraName=new ArrayList<String>();
          ArrayList<String> paraValue=new ArrayList<String>();
          String nameSpace="http://ws.cms.example";
          String subUrl="http://www.service.example/cms/mutual.ws";
          String webMethod="registerTerminal";
          paraName.add("json");
          // The JSON is assembled by concatenating application fields, with deviceToken left
          // empty. The trailing space is removed again, because Ksoap2ForSoap trims every value
          // before sending.
          paraValue.add("{\"OSName\":\""+HQCHApplication.SYSTEM+"\",\"number\":\"" 
        		  +HQCHApplication.PHONE_NUMBER+"\",\"deviceToken\":\"\",\"deviceType\":\""
        		  +HQCHApplication.MODEL+"\",\"OSVersion\":\""+HQCHApplication.SDK+"\"}"+" ");
          SaveLogHandler resultHandler = new SaveLogHandler(this, null);
          SoapRequestThread soapRequestThread = new SoapRequestThread(
                  REG_APP_WHAT, resultHandler, paraName, paraValue, nameSpace,
                  subUrl, webMethod);
          new Thread(soapRequestThread).start();
      }
      
      // 点击推荐，短信或电话
      public void saveSmsOrPhone(String callerno,String calledno){
          ArrayList<String> paraName=new ArrayList<String>();
          ArrayList<String> paraValue=new ArrayList<String>();
          String nameSpace="http://ws.cms.example";
          String subUrl="http://www.service.example/cms/mutual.ws";
          String webMethod="call";
          // Five parameters are sent in a fixed order, and idenfityId is always sent empty.
          paraName.add("appId");
          paraValue.add(HQCHApplication.CLIENT_FLAG);
          paraName.add("appVersion");
          paraValue.add(HQCHApplication.SDK);
          paraName.add("idenfityId");
          paraValue.add("");
          paraName.add("callerno");;
          paraValue.add(callerno);
          paraName.add("calledno");
          paraValue.add(calledno);
          // With a null handler, SoapRequestThread sends no message, so both the reply and the
          // COLLECTION_WHAT code go unused.
          SoapRequestThread soapRequestThread = new SoapRequestThread(COLLECTION_WHAT,
              null, paraName, paraValue, nameSpace, subUrl, webMethod);
          new Thread(soapRequestThread).start();
      }
      
    //推荐
    public void recommend(String callerno,String calledno){
          // Builds the same five parameters and the same call method as saveSmsOrPhone, so the
          // server receives an identical request for the same pair of numbers.
          ArrayList<String> paraName=new ArrayList<String>();
          ArrayList<String> paraValue=new ArrayList<String>();
          String nameSpace="http://ws.cms.example";
          String subUrl="http://www.service.example/cms/mutual.ws";
          String webMethod="call";
          paraName.add("appId");
          paraValue.add(HQCHApplication.CLIENT_FLAG);
          paraName.add("appVersion");
          paraValue.add(HQCHApplication.SDK);
          paraName.add("idenfityId");
          paraValue.add("");
          paraName.add("callerno");;
          paraValue.add(callerno);
          paraName.add("calledno");
          paraValue.add(calledno);
          SoapRequestThread soapRequestThread = new SoapRequestThread(COLLECTION_WHAT,
              null, paraName, paraValue, nameSpace, subUrl, webMethod);
          new Thread(soapRequestThread).start();
      }
    
    
}
