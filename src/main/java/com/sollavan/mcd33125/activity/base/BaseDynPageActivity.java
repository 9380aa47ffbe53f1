/*
 * Base for pages that load data from a SOAP web service on a background thread and get the result
 * back through a Handler. A subclass resets param and value with initArray, fills them, and calls
 * doSoapReqest with a what code and usually publicHandler. PublicHandler reads the "soresult"
 * string from the message bundle. For INITDATA_WHAT it handles the "000", "404" and "null" results
 * itself by showing a tip and a retry hook on load; every other result goes on to onHandlerReturn.
 * checkNull lets subclasses test for the same three strings.
 */
package com.sollavan.mcd33125.activity.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.sollavan.mcd.vo.base.BaseDynPageVo;
import com.sollavan.mcd.vo.simpleparser.JsonParserPublic;
import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.network.webservice.SoapRequestThread;

import java.util.ArrayList;

import unnamed.DataProgressRefresher;

public abstract class BaseDynPageActivity extends BasePageActivity {
	public String baseParam;
	protected ArrayList<String> param;
	protected ArrayList<String> value;

//webservices的线程回来的状态码
	protected static final int INITDATA_WHAT = 1;// 初始化数据所用
	
	protected static final int REFHEAD_WHAT = 2;// 一般用来刷新的数据用的

	protected static final int REFFOOT_WHAT = 3;// 一般用来刷新的数据用的

	protected static final int SUBDATE_WHAT = 4;// 一般用来刷新的数据用的

	protected static final int SAVE_WHAT = 5;// 一般用来保存的数据用的

	protected static final int IMGLOAD_WHAT = 6;// 图片请求成功后用的

	protected static final int IMGLOAD_FAIL_WHAT = 7;// 图片加载失败后所用

	protected static final int DELELEDATA_WHAT = 9;// 删除数据后的操作

	/**
	 * Starts at 1, and no code in this class changes it.
	 */
	public int footcurrPage = 1;// 加载下一页的页数

	protected int headcurrPage = 1;// 加载上一页的页数

	protected JsonParserPublic jsonParse = new JsonParserPublic();

	protected LoadDataProgress load;

	public Context context = this;

	/**
	 * Runs on the handler's thread for every result except an INITDATA_WHAT result of "000", "404"
	 * or "null", which PublicHandler consumes and returns early.
	 */
	protected abstract void onHandlerReturn(String soResult, Message msg);

	protected abstract void initWidget();

	public abstract void initData();

	/**
	 * Creates each list on first use and clears it after that, so every request starts empty while
	 * a subclass can keep the same list instances.
	 */
	protected void initArray() {
		if (param == null) {
			param = new ArrayList<String>();
		} else {
			param.clear();
		}
		if (value == null) {
			value = new ArrayList<String>();
		} else {
			value.clear();
		}
	}

	/**
	 * 动态页面请求服务器
	 * 
	 * @param what
	 *            webservices的线程回来的状态码
	 * @param handler
	 *            回调的handler
	 * @param param
	 *            参数容器
	 * @param value
	 *            参数的值容器
	 * @param namespace
	 *            命名空间
	 * @param methodName
	 *            方法名
	 * @param baseKey
	 *            基本容器的名字
	 */
	protected void doSoapReqest(int what, Handler handler, ArrayList<String> param, ArrayList<String> value,
			String namespace, String methodName, String baseKey) {
		// Each call starts a new plain thread, and nothing here limits or cancels requests that
		// run at once, so results may arrive in any order and are told apart only by their what
		// code.
		SoapRequestThread thread = new SoapRequestThread(what, handler, param, value, namespace, methodName, baseKey);
		new Thread(thread).start();
	}

	/**
	 * Returns true for "000", "404" or "null". Any other result also hides load, when it is set,
	 * before returning false, so a usable response clears the progress view as a side effect.
	 */
	protected boolean checkNull(String soresult) {
		if ("000".equals(soresult) || "404".equals(soresult) || "null".equals(soresult)) {
			return true;
		} else {
			if (load != null) {
				load.hidden();
			}
			return false;
		}

	}

	/**
	 * A static nested class holding an explicit activity reference. The no-argument Handler
	 * constructor binds it to the looper of the thread that creates it.
	 */
	public static class PublicHandler extends Handler {
		private final BaseDynPageActivity activity;

		protected PublicHandler(final BaseDynPageActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String soresult = data.getString("soresult");
			// The retry hook is cleared on every message; only the two INITDATA failure branches
			// install a new DataProgressRefresher.
			if (activity.load != null) {
				activity.load.setInterfaceRef(null);
			}
			if (msg.what == INITDATA_WHAT) {// 如果是初始化数据的显示
				// These two branches use load without a null check, so a subclass must create load
				// before its first request can come back with "000", "404" or "null".
				if ("000".equals(soresult)) {// 显示加载错误的提示
					activity.load.show(R.string.data_prog_load_error_tips, true, false);
					activity.load.setInterfaceRef(new DataProgressRefresher(activity));
					return;
				} else if ("404".equals(soresult) || "null".equals(soresult)) {// 显示无结果的情况
					activity.load.show(R.string.data_prog_load_no_result_tips, true, false);
					activity.load.setInterfaceRef(new DataProgressRefresher(activity));
					return;
				}
			} else {// 一般显示完数据以后，把隐藏设为不可用
				if (activity.load != null) {
					activity.load.setInterfaceRef(null);
				}
			}

			// Reached for an INITDATA_WHAT result that is none of the three sentinels, and for
			// every other what code whatever its result; subclasses can screen those with
			// checkNull.
			activity.onHandlerReturn(soresult, msg);
		}

	}

	/**
	 * 初始化基本参数
	 */
	protected String initBaseParam(BaseDynPageVo vo) {
		// Builds an unterminated JSON prefix that ends in a comma. For page 12 and template 30 it
		// gives {"appId":"…","amsPageId":"12","amsTemplateId":"30","amsTid":"30","amsPid":"12",
		// and the caller must append further fields and the closing brace.
		return ("{" + "\"appId\":\"" + HQCHApplication.CLIENT_FLAG + "\"," + "\"amsPageId\":\"" + vo.getPageid()
				+ "\"," + "\"amsTemplateId\":\"" + vo.getTemplateid() + "\"," + "\"amsTid\":\"" + vo.getTemplateid()
				+ "\"," + "\"amsPid\":\"" + vo.getPageid() + "\"" + ",");
	}

	/**
	 * Created with the activity and kept for its whole life; passing it to doSoapReqest routes
	 * results through the sentinel handling above.
	 */
	public PublicHandler publicHandler = new PublicHandler(this);

}
