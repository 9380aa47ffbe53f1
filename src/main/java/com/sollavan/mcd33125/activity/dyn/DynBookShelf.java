/*
 * Shows a paged bookshelf list in a pull-down list view and loads its rows as JSON from a server
 * request built on the page settings in pageVo. onTempVoCreate sets up the layout, widgets and
 * base request fragment, then initData shows the last cached page-one reply at once, if there is
 * one, and fetches page one again. Head refreshes reload page one and foot refreshes fetch the
 * next page. Every reply comes back through onHandlerReturn, which switches on the message code.
 * That method rebuilds or extends itemVoLinklist, the list the adapter holds, and moves
 * footcurrPage on.
 */
package com.sollavan.mcd33125.activity.dyn;

import android.os.Bundle;
import android.os.Message;
import android.widget.FrameLayout;

import com.sollavan.mcd.util.file.PrivateFileReadSave;
import com.sollavan.mcd.vo.dyn.DynBookShelfVo;
import com.sollavan.mcd.vo.dynreturn.DynBookShelfReturnVo;
import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd.widget.PullDownListView;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BaseDynPageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.adapter.dyn.DynBookShelfAdapter;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;

import unnamed.DynBookShelfRefreshListener;
import unnamed.DynBookShelfFootReturnListToken;
import unnamed.DynBookShelfParsedProvider;
import unnamed.DynBookShelfFootRefreshListener;
import unnamed.DynBookShelfHeadReturnListToken;
import unnamed.DynBookShelfReturnListToken;

public class DynBookShelf extends  BaseDynPageActivity{
	 private PullDownListView listView;
	 private DynBookShelfAdapter adapter;
	 private FrameLayout lin_back;
	 private ArrayList<DynBookShelfReturnVo> itemVoList;
	 private DynBookShelfVo pageVo;
	 /**
	  * Rows the adapter displays; foot pages append to this same object, so the adapter sees them
	  * without being rebuilt.
	  */
	 private LinkedList<DynBookShelfReturnVo> itemVoLinklist=new LinkedList<DynBookShelfReturnVo>();
	 /**
	  * Private-file store used as a cache of the page-one JSON reply.
	  */
	 private PrivateFileReadSave pf=new PrivateFileReadSave();
	 
	 /**Lets the refresh listeners outside this package reload the first page*/
	 public static void callRefHead(DynBookShelf shelf) {
		 shelf.refHeadData();
	 }
	 
	 /**Lets the refresh listeners outside this package load the next page*/
	 public static void callRefFoot(DynBookShelf shelf) {
		 shelf.refFootData();
	 }
	 
	 @Override
	protected void onTempVoCreate(Bundle savedInstanceState,TempVoResult tempvo) {
		 setContentView(R.layout.dyn_bookshelf);
		 pageVo=(DynBookShelfVo)tempvo.getMyBaseDynPageVo();
		 load=(LoadDataProgress)findViewById(R.id.loadData);
		 baseParam=initBaseParam(pageVo);
		 initWidget();
		 initData();
	}
	 
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void initWidget() {
		lin_back=(FrameLayout)findViewById(R.id.fra_back);
		listView=(PullDownListView)findViewById(R.id.pulldownList_bookshelf);
		FunctionPublic.setBackground(lin_back, (pageVo.getBgType()+""), pageVo.getBgPic(),pageVo.getBgColor());
		listView.setonRefreshListener(new DynBookShelfRefreshListener(this),true);
		listView.setonFootRefreshListener(new DynBookShelfFootRefreshListener(this));
		listView.setDividerHeight(0);
		
	}
	@Override
	public void initData() 
	{
	
		// The cache key joins templateid, pageid and contentId, the same key onHandlerReturn saves
		// under, so this finds the last page-one reply for this page and content.
		String itemValue=pf.read(pageVo.getTemplateid()+pageVo.getPageid()+contentId,context);
		if(itemValue!=null)
		{
			// Cached JSON goes through the handler as an INITDATA_WHAT message, just like a
			// network reply, and refHeadData then requests a fresh page one to replace it.
			Message msg=publicHandler.obtainMessage();
			msg.what=INITDATA_WHAT;
			Bundle date=new Bundle();
			date.putString("soresult", itemValue);
			msg.setData(date);
			publicHandler.sendMessage(msg);
			refHeadData();
		}
		else
		{
			load.show(R.string.loadData,true,true,"100");
			initArray();
			param.add("json");
			// baseParam opens the request object; this adds fid, pageSize taken from itemNum,
			// currPage 1 and the closing brace.
			value.add(baseParam+ "\"fid\":\""+contentId+"\",\"pageSize\":\""+pageVo.getItemNum()+"\",\"currPage\":\"1\"} ");
			doSoapReqest(INITDATA_WHAT,publicHandler,param,value,pageVo.getDomainName(),pageVo.getSubmitURL(),pageVo.getFunctionName());
		}
	}

	private void refHeadData() {
		// Shows the refresh header; onHandlerReturn ends it with onHeadRefreshComplete when the
		// reply arrives.
		listView.autoHeadRefresh();
		initArray();
		param.add("json");
		value.add(baseParam+ "\"fid\":\""+contentId+"\",\"pageSize\":\""+pageVo.getItemNum()+"\",\"currPage\":\"1\"} ");
		doSoapReqest(REFHEAD_WHAT,publicHandler,param,value,pageVo.getDomainName(),pageVo.getSubmitURL(),pageVo.getFunctionName());
		
	}

	 private void initDynData() 
	 {
		  if(itemVoList!=null&&pageVo!=null) 
		  {
			  if(itemVoLinklist!=null)
			  {
				  // The list is emptied and refilled in place, and a new adapter is bound to it,
				  // so a reload replaces rows rather than adding to them.
				  itemVoLinklist.clear();
			  }
			  itemVoLinklist.addAll(itemVoList);
			  adapter = new DynBookShelfAdapter(context,pageVo,itemVoLinklist);
			  listView.setAdapter(adapter);
		  }
		  else {
			  // Reached when no parsed rows exist, for example when the reply did not parse to a
			  // list.
			  load.show(R.string.loadFail, true, false);
		}
		
	 }
	 
		/**上拉加载刷新页面*/
		private void refFootData() 
		{
			initArray();
			param.add("json");
			// footcurrPage is the next page to fetch; with itemNum 10, after a head refresh it is
			// 2, so this asks for rows 11 to 20.
			value.add(baseParam+ "\"fid\":\""+contentId+"\",\"pageSize\":\""+pageVo.getItemNum()+"\",\"currPage\":\""+footcurrPage+"\"} ");
			doSoapReqest(REFFOOT_WHAT,publicHandler,param,value,pageVo.getDomainName(),pageVo.getSubmitURL(),pageVo.getFunctionName());
		}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new DynBookShelfParsedProvider(DynBookShelf.this);
	}

	@Override
	protected void onHandlerReturn(String jsonData, Message msg) {
		// Both refresh indicators are stopped before the empty-reply check, so a failed request
		// still ends the animation.
		if(msg.what==REFHEAD_WHAT)
		{
			listView.onHeadRefreshComplete();
		}
		else if(msg.what==REFFOOT_WHAT)
		{
			listView.onFootRefreshComplete();
		}
		if(!checkNull(jsonData))
		{
			switch(msg.what)
			{
			case INITDATA_WHAT:
				// Only page-one replies are cached; foot pages are never saved.
				pf.save(pageVo.getTemplateid()+pageVo.getPageid()+contentId,jsonData,context);
				Type type = new DynBookShelfReturnListToken(this).getType();
				itemVoList=(ArrayList<DynBookShelfReturnVo>)jsonParse.parseJson2List(jsonData,type);
				initDynData();
				if(itemVoList.size()>0)
				{
					// The count on the first row is used as the server's total and passed with the
					// number of rows now held.
					listView.onFootNodata(FunctionPublic.str2int(itemVoList.get(0).getCount()), itemVoLinklist.size());
				}
				footcurrPage++;
				break;
			case REFHEAD_WHAT:
				pf.save(pageVo.getTemplateid()+pageVo.getPageid()+contentId,jsonData,context);
				Type type1 = new DynBookShelfHeadReturnListToken(this).getType();
				itemVoList=(ArrayList<DynBookShelfReturnVo>)jsonParse.parseJson2List(jsonData,type1);
				initDynData();
				if(itemVoList.size()>0)
				{
					listView.onFootNodata(FunctionPublic.str2int(itemVoList.get(0).getCount()), itemVoLinklist.size());
				}
				// A head reload resets paging: page 1 is loaded, so the next foot refresh asks for
				// page 2.
				footcurrPage=2;
				break;
			case REFFOOT_WHAT:
				Type type2 = new DynBookShelfFootReturnListToken(this).getType();
				itemVoList=(ArrayList<DynBookShelfReturnVo>)jsonParse.parseJson2List(jsonData,type2);
				for(int i=0;i<itemVoList.size();i++)
				{
					// Appending to the list the adapter holds means notifyDataSetChanged is enough
					// to show the new page.
					itemVoLinklist.addLast(itemVoList.get(i));
				}
				if(itemVoList.size()>0)
				{
					listView.onFootNodata(FunctionPublic.str2int(itemVoList.get(0).getCount()), itemVoLinklist.size());
				}
				adapter.notifyDataSetChanged();
				footcurrPage++;
				break;
			}
		}
	}
	
}
