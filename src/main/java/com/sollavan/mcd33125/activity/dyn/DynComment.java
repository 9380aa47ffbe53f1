/*
 * Shows a paged comment list for one content item and lets the user post a new comment. Each
 * onResume reloads page one and binds the widgets and listeners again. Foot refreshes append later
 * pages through footcurrPage. The submit button sends the input text as JSON to a second server
 * function. All replies meet in onHandlerReturn, which switches on the message code. A successful
 * post is added locally at the top of itemVoLinklist, the list the adapter holds, rather than by
 * reloading.
 */
package com.sollavan.mcd33125.activity.dyn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sollavan.mcd.util.ButtonColorFilter;
import com.sollavan.mcd.vo.dyn.DynCommentVo;
import com.sollavan.mcd.vo.dynreturn.DynCommentReturnVo;
import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd.widget.PullDownListView;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BaseDynPageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.adapter.dyn.DynCommentAdapter;
import com.sollavan.mcd33125.base.OnActivityGroupResultListener;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;

import unnamed.DynCommentFootReturnTypeToken;
import unnamed.DynCommentReturnTypeToken;
import unnamed.DynCommentProvider;
import unnamed.DynCommentRefreshListener;
import unnamed.DynCommentFootRefreshListener;

/**
 * 评论
 */
public class DynComment extends BaseDynPageActivity implements OnActivityGroupResultListener{
	 private PullDownListView listView;
	 private DynCommentAdapter adapter;
	 private LinearLayout fra_back,lin_subback;
	 private Button btn_sub;
	 EditText commentInput;
	 private ArrayList<DynCommentReturnVo> itemVoList;
	 private DynCommentVo pageVo;
	 /**
	  * Rows the adapter displays: loaded pages are added at the end and a newly posted comment at
	  * the front.
	  */
	 private LinkedList<DynCommentReturnVo> itemVoLinklist=new LinkedList<DynCommentReturnVo>();
	
	 /**Lets the foot refresh listener outside this package load the next page*/
	 public static void refreshFoot(DynComment comment) {
		 comment.refFootData();
	 }
	
	 @Override
	protected void onTempVoCreate(Bundle savedInstanceState,TempVoResult tempvo) {
		 setContentView(R.layout.dyn_comment);
		 pageVo=(DynCommentVo)tempvo.getMyBaseDynPageVo();
		 // Opens the request JSON with the app flag, template id and page id and a trailing comma;
		 // each request appends its own fields and the closing brace.
		 baseParam="{\"appId\":\""+HQCHApplication.CLIENT_FLAG+"\",\"amsTemplateId\":\""+pageVo.getTemplateid()+"\",\"amsPageId\":\""+pageVo.getPageid()+"\",";
		 load=(LoadDataProgress)findViewById(R.id.loadData);
	}
	 
	@Override
	protected void onResume() {
		super.onResume();
		 // Runs on every resume, so returning to this screen reloads page one and looks up the
		 // views and listeners again.
		 initData();
		 initWidget();
	}
	
	@Override
	protected void initWidget() {
		fra_back=(LinearLayout)findViewById(R.id.fra_back);
		FunctionPublic.setBackground(fra_back,(pageVo.getBgType()+""),pageVo.getBgPic(),pageVo.getBgColor());
		listView=(PullDownListView)findViewById(R.id.pulldownList_comment);
		FunctionPublic.setDevider(listView, pageVo.getDividerType(), pageVo.getDividerPic(), pageVo.getDividerColor(), pageVo.getDividerHeight());
		listView.setonRefreshListener(new DynCommentRefreshListener(this),false);
		listView.setonFootRefreshListener(new DynCommentFootRefreshListener(this));
		btn_sub=(Button)findViewById(R.id.btn_submit_comment);
		FunctionPublic.setButtonBackGround(btn_sub, pageVo.getSendButtonPic());
		ButtonColorFilter.setButtonFocusChanged(btn_sub);
		 commentInput=(EditText)findViewById(R.id.input_content);
		 commentInput.setHint(pageVo.getSendPlaceHolder());
		 lin_subback=(LinearLayout)findViewById(R.id.lin_sub_comment);
		FunctionPublic.setBackground(lin_subback, pageVo.getSendBgType(), pageVo.getSendBgPic(), pageVo.getSendBgColor());
		btn_sub.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Input that is empty after trimming spaces is rejected with a toast and nothing
				// is sent.
				if("".equals(commentInput.getText().toString().trim()))
				{
					showToast("请填写评论");
				}
				else 
				{
					subData(commentInput.getText().toString());
					   // After sending, the keyboard is forced open if the button holds focus and
					   // hidden otherwise.
					   if (v.hasFocus()) {
		    				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(commentInput,2);
		    			} 
		    			else {
		    				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(commentInput.getWindowToken(),0);
		    			}
				}
			}
		});
	}
	 

	 private void initDynData() 
	 {
	  if(itemVoList!=null&&pageVo!=null) 
	  {
		  // Every resume reloads page one, so it replaces the rows already there.
		  itemVoLinklist.clear();
		  itemVoLinklist.addAll(itemVoList);
	      adapter = new DynCommentAdapter(context,itemVoLinklist,pageVo);
		  listView.setAdapter(adapter);
	  }
	  else {
		  load.show(R.string.loadFail, true, false);
	}
		
	 }

	@Override
	public void initData() {
		load.show(R.string.loadData,true,true,"100");
		// Paging restarts at 1; a successful page-one reply raises it to 2 for the first foot
		// refresh.
		footcurrPage=1;
		initArray();
		param.add("json");
		value.add(baseParam+ "\"fid\":\""+contentId+"\",\"pageSize\":\""+pageVo.getItemNum()+"\",\"currPage\":\"1\"} ");
		doSoapReqest(INITDATA_WHAT,publicHandler,param,value,pageVo.getDomainName(),pageVo.getSubmitURL(),pageVo.getFunctionName());	
	}
	
	/**
	 * The content field is read from commentInput at send time and escaped; title and contentId
	 * both carry contentId, and name carries the user flag.
	 */
	final void subData(String content) {
		load.show(R.string.loadData,true,true,"100");
		initArray();
		param.add("json");
		value.add(baseParam+ "\"title\":\""+contentId+"\",\"name\":\""+HQCHApplication.mHelper.getUserFlag().toString()+"\",\"content\":\""+escapeJson(commentInput.getText().toString())+"\",\"contentId\":\""+contentId+"\",\"pageName\":\""+pageVo.getPageName()+"\"} ");
		// Posting uses getFunctionName2, while the list loads use getFunctionName.
		doSoapReqest(SUBDATE_WHAT,publicHandler,param,value,pageVo.getDomainName(),pageVo.getSubmitURL(),pageVo.getFunctionName2());
	}
	
	/**Escapes backslashes and quotes so user text stays inside its JSON string*/
	private static String escapeJson(String text) {
		return text.replace("\\", "\\\\").replace("\"", "\\\"");
	}
	
	private void refFootData() 
	{
		initArray();
		param.add("json");
		// Asks for page footcurrPage; with itemNum 10 and footcurrPage 3 this requests rows 21 to
		// 30.
		value.add(baseParam+ "\"fid\":\""+contentId+"\",\"pageSize\":\""+pageVo.getItemNum()+"\",\"currPage\":\""+footcurrPage+"\"} ");
		doSoapReqest(REFFOOT_WHAT,publicHandler,param,value,pageVo.getDomainName(),pageVo.getSubmitURL(),pageVo.getFunctionName());
	}
	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new DynCommentProvider(DynComment.this);
	}

	@Override
	protected void onHandlerReturn(String jsonData, Message msg) 
	{
	if(msg.what==REFFOOT_WHAT)
	{
		// Stopped before the empty-reply check so a failed foot load still ends the indicator.
		listView.onFootRefreshComplete();
	}
		switch(msg.what)
		{
		case INITDATA_WHAT:
			if(!checkNull(jsonData))
			{
				Type t=new DynCommentReturnTypeToken(this).getType();
				itemVoList=(ArrayList<DynCommentReturnVo>)jsonParse.parseJson2ChildList(jsonData,t);
				initDynData();
				if(itemVoLinklist.size()>0)
				{
					System.out.println(itemVoLinklist.get(0).getCount()+"---"+itemVoLinklist.size());
					// The first row's count is taken as the server total and passed with the
					// number of rows now held.
					listView.onFootNodata(FunctionPublic.str2int(itemVoLinklist.get(0).getCount()), itemVoLinklist.size());
				}
				footcurrPage++;
			}
			break;
		case REFFOOT_WHAT:
			// Like case 1, an empty or failed reply keeps the rows shown. It assumes case 1 has
			// already created the adapter.
			if(checkNull(jsonData))
			{
				break;
			}
			Type t2=new DynCommentFootReturnTypeToken(this).getType();
			itemVoList=(ArrayList<DynCommentReturnVo>)jsonParse.parseJson2ChildList(jsonData,t2);
			for(int i=0;i<itemVoList.size();i++)
			{
				itemVoLinklist.addLast(itemVoList.get(i));
			}
			if(itemVoList.size()>0)
			{
				listView.onFootNodata(FunctionPublic.str2int(itemVoList.get(0).getCount()), itemVoLinklist.size());
			}
			adapter.notifyDataSetChanged();
			footcurrPage++;
			break;
		case SUBDATE_WHAT:
			if(checkNull(jsonData)) 
			{
				if(load!=null)
				{
					load.hidden();
				}
				showToast("评论提交失败");
			}
			else 
			{
				// Only the reply "1" counts as accepted; any other text shows the failure toast.
				if("1".equals(jsonData))
				{
					// A local row with the current user, a fixed "just now" time and the text
					// still in the input box stands in for the new comment until the next reload.
					DynCommentReturnVo vo=new DynCommentReturnVo();
					vo.setCommentuser(HQCHApplication.mHelper.getUserFlag().toString());
					vo.setCommenttime("刚刚");
					vo.setContent(commentInput.getText().toString());
					itemVoLinklist.addFirst(vo);
					// There is no adapter yet when page one never loaded; one is created here and
					// 1 is passed as the total, since only the new row exists.
					if(adapter==null)
					{
						adapter=new DynCommentAdapter(context,itemVoLinklist,pageVo);
						listView.setAdapter(adapter);
						listView.onFootNodata(1, itemVoLinklist.size());
					}
					else
					{
						adapter.notifyDataSetChanged();
					}
					showToast("评论提交成功,等待审核");
				}	
				else {
					showToast("评论提交失败");
				}
						
			}
		break;
		}
	}

	@Override
	public void onActivityGroupResult(int requestCode, int resultCode, Intent data) {
		// Request code 5 with result code 1 resends the text currently in the input box.
		if(requestCode == 5){
			if(resultCode == 1){
				subData(commentInput.getText().toString());
			}
		}
	}

	
}
