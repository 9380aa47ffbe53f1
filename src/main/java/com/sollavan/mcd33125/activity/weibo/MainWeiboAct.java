/*
 * Base activity for screens that call Weibo REST endpoints. Subclasses call one of the
 * requestParams overloads with a request-type constant; it checks the singleton Weibo's access
 * token and routes to a private builder. Each builder fills a WeiboParameters set and picks the
 * matching URL and HTTP method. It hands them to a new AsyncWeiboRunner with this activity as
 * listener. Responses come back through the RequestListener callbacks: onComplete is left to
 * subclasses, I/O failures are only logged, and API errors are logged and kept in errorStr.
 */
package com.sollavan.mcd33125.activity.weibo;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.weibo.sina.net.AsyncWeiboRunner;
import com.sollavan.mcd33125.weibo.sina.net.Weibo;
import com.sollavan.mcd33125.weibo.sina.net.WeiboException;
import com.sollavan.mcd33125.weibo.sina.net.WeiboParameters;

import java.io.IOException;
import java.net.MalformedURLException;

/**
 * weibo
 */
public abstract class MainWeiboAct extends Activity implements AsyncWeiboRunner.RequestListener {

	private static final String TAG = "MainWeiboAct";
	/** 每页刷新的微博的数量 */
    public static final int PAGE_SIZE = 10;
    
    /**
	 * 获取某个用户最新发表的微博列表
	 */
	protected static final String FRIENDS_TIMELINE = "friends_timeline";
	
	/**
	 * Page number sent by the friends timeline, comments and favorites builders, read fresh on
	 * each call. With page at 2 those requests carry count=10 and page=2. Nothing in this class
	 * changes it, so subclasses set it before requesting the next page.
	 */
	public int page = 1;
	
	/***************************** Start 评论 Api ****************************************************/
	
	/** 根据微博ID返回某条微博的评论列表 */
    protected static final String COMMENTS_SHOW = "comments_show";
    
    /***************************** end 评论 Api *****************************************************/
    
    /***************************** Start 已发微博 Api ************************************************/
    
    /** 转发一条微博 */
    protected static final String STATUSES_REPOST = "statuses_repost";
    
    /** 获取当前用户一周评论最多的微博 */
    protected static final String HOT_COMMENTS_WEEKLY = "hot_comments_weekly";
    
    /** 获取当前用户一天评论最多的微博 */
    protected static final String HOT_COMMENTS_DAILY = "hot_comments_daily";
    
    /** 获取当前用户一周转发最多的微博 */
    protected static final String HOT_REPOST_WEEKLY = "hot_repost_weekly";
    
    /** 获取当前用户一天转发最多的微博 */
    protected static final String HOT_REPOST_DAILY = "hot_repost_daily";
    
    /***************************** end 已发微博 Api *****************************************************/
    
    /***************************** Start 收藏接口 Api ************************************************/
    
    /** 获取当前登录用户的收藏列表 */
    protected static final String FAVORITES = "favorites";
    
    /***************************** end 收藏接口 Api *****************************************************/
    
    /***************************** Start 发布微博 Api ************************************************/
    
    /** 发布一条微博信息 */
    protected static final String STATUSES_UPDATE = "statuses_update";
    
    /** 上传图片并发布一条微博 */
    protected static final String STATUSES_UPLOAD = "statuses_upload";
    
    /***************************** end 发布微博 Api *****************************************************/
    
    /***************************** Start 各个url Api ************************************************/
    
    /** 获取某个用户最新发表的微博列表的Url */
	protected static final String FRIENDS_TIMELINE_URL = Weibo.SERVER + "statuses/friends_timeline.json";
	
	/** 根据微博ID返回某条微博的评论列表的Url */
    protected static final String COMMENTS_SHOW_URL = Weibo.SERVER + "comments/show.json";
    
    /** 转发一条微博 */
    protected static final String STATUSES_REPOST_URL = Weibo.SERVER + "statuses/repost.json";
    
    /** 获取当前用户一周评论最多的微博 */
    protected static final String HOT_COMMENTS_WEEKLY_URL = Weibo.SERVER + "statuses/hot/comments_weekly.json";
    
    /** 获取当前用户一天评论最多的微博 */
    protected static final String HOT_COMMENTS_DAILY_URL = Weibo.SERVER + "statuses/hot/comments_daily.json";
    
    /** 获取当前用户一周转发最多的微博 */
    protected static final String HOT_REPOST_WEEKLY_URL = Weibo.SERVER + "statuses/hot/repost_weekly.json";
    
    /** 获取当前用户一天转发最多的微博 */
    protected static final String HOT_REPOST_DAILY_URL = Weibo.SERVER + "statuses/hot/repost_daily.json";
    
    /** 获取当前登录用户的收藏列表 */
    protected static final String FAVORITES_URL = Weibo.SERVER + "favorites.json";
    
    /** 发布一条微博信息 */
    protected static final String STATUSES_UPDATE_URL = Weibo.SERVER + "statuses/update.json";
    
    /** 上传图片并发布一条微博 */
    protected static final String STATUSES_UPLOAD_URL = Weibo.SERVER + "statuses/upload.json";
    
    /***************************** end 各个url Api *****************************************************/
    
    protected String errorStr;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Only delegates to Activity; no request is made until a subclass calls requestParams.
		super.onCreate(savedInstanceState);
	}
	/***************************** Start 各个方法执行区 ****************************************************/
    
  //获取某个用户最新发表的微博列表, 获取当前登录用户的收藏列表, 已发微博的 获取当前用户一周转发最多的微博,一天, 评论处的获取当前用户一周评论最多的微博,一天
    public void requestParams(String requestType) {
        // All three overloads share one flow. They fetch the singleton, stop silently when there
        // is no token object, and show a toast when the token string is empty. Otherwise they
        // dispatch by comparing requestType with the constants; an unmatched type sends nothing.
        Weibo weibo = Weibo.getInstance();
        try {
            // These blocks never execute. Their only effect is at compile time, where they count
            // as possible throws of the exceptions named by the catch clauses below.
            if (false) {
                throw (MalformedURLException) null;
            }
            if (false) {
                throw (WeiboException) null;
            }
            // A null token object ends the call with no message, unlike the empty-token case,
            // which shows a toast.
            if (weibo.getAccessToken() != null) {
                if (!TextUtils.isEmpty(weibo.getAccessToken().getToken())) {
                    // requestType must be non-null, since equals is called on it rather than on
                    // the constant.
                    if (requestType.equals(FRIENDS_TIMELINE)) {
                    	friendsTimeline(weibo, "YOUR_WEIBO_APP_KEY");
                    }else if(requestType.equals(HOT_COMMENTS_WEEKLY)) {
                    	hotCommentsWeekly(weibo, "YOUR_WEIBO_APP_KEY");
                    }else if(requestType.equals(HOT_COMMENTS_DAILY)){
                    	hotCommentsDaily(weibo, "YOUR_WEIBO_APP_KEY");
                    }else if(requestType.equals(HOT_REPOST_WEEKLY)){
                    	hotRepostWeekly(weibo, "YOUR_WEIBO_APP_KEY"); 
                    }else if(requestType.equals(HOT_REPOST_DAILY)){
                    	hotRepostDaily(weibo, "YOUR_WEIBO_APP_KEY");
                    }else if(requestType.equals(FAVORITES)){
                    	favoritesList(weibo, "YOUR_WEIBO_APP_KEY");
                    }
                } else {
                    // An empty token string shows the negativeName string resource as a short
                    // toast and sends nothing.
                    showShortToast(getString(R.string.negativeName));
                }
            }
        } catch (MalformedURLException e) {
            // Exceptions raised while starting a request are only printed; the caller sees no
            // result and no callback for it.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (WeiboException e) {
            e.printStackTrace();
        }

    }
    
    //获取某个用户最新发表的微博列表, 根据微博ID返回某条微博的评论列表 发布一条微博信息
    public void requestParams(String requestType, String isNext) {
    	// In the two-argument form, isNext becomes max_id for FRIENDS_TIMELINE and the post id for
    	// COMMENTS_SHOW.
    	Weibo weibo = Weibo.getInstance();
        try {
            if (false) {
                throw (MalformedURLException) null;
            }
            if (false) {
                throw (WeiboException) null;
            }
            if (weibo.getAccessToken() != null) {
                if (!TextUtils.isEmpty(weibo.getAccessToken().getToken())) {
                    if (requestType.equals(FRIENDS_TIMELINE)) {
                    	friendsTimeline(weibo, "YOUR_WEIBO_APP_KEY", isNext); 
                    }else if (requestType.equals(COMMENTS_SHOW)) {
                    	commentsShow(weibo, "YOUR_WEIBO_APP_KEY", isNext);
                    }else if (requestType.equals(STATUSES_UPDATE)) {
                    	// Here isNext is sent as the status text of a new post.
                    	statusesUpdate(weibo, "YOUR_WEIBO_APP_KEY", isNext);
                    }
                } else {
                    showShortToast(getString(R.string.negativeName));
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (WeiboException e) {
            e.printStackTrace();
        }
    	
    }
    
    //根据微博ID返回某条微博的评论列表 转发一条微博 上传图片并发布一条微博
    public void requestParams(String requestType, String id, String status) {
    	// In the three-argument form, COMMENTS_SHOW sends id as the post id and status as max_id.
    	// STATUSES_REPOST sends them as the post id and the repost text. STATUSES_UPLOAD sends id
    	// as the status text and status as pic.
    	Weibo weibo = Weibo.getInstance();
        try {
            if (false) {
                throw (MalformedURLException) null;
            }
            if (false) {
                throw (WeiboException) null;
            }
            if (weibo.getAccessToken() != null) {
                if (!TextUtils.isEmpty(weibo.getAccessToken().getToken())) {
                    if (requestType.equals(COMMENTS_SHOW)) {
                    	commentsShow(weibo, "YOUR_WEIBO_APP_KEY", id, status);
                    }else if(requestType.equals(STATUSES_REPOST)){
                    	statusesRepost(weibo, "YOUR_WEIBO_APP_KEY", id, status);
                    }else if(requestType.equals(STATUSES_UPLOAD)){
                    	statusesUpload(weibo, "YOUR_WEIBO_APP_KEY", id, status);
                    }
                } else {
                    showShortToast(getString(R.string.negativeName));
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (WeiboException e) {
            e.printStackTrace();
        }
    	
    }
    
  /***************************** End 各个方法执行区 *****************************************************/
    
  /***************************** Start 获取Api接口微博数据request  *****************************************************/
    
	/**
	 * 获取某个用户最新发表的微博列表
	 * @param weibo
	 * @param source
	 */
	private void friendsTimeline(Weibo weibo, String source) {
		// Builds count and page only; with page at 1 the GET carries count=10 and page=1.
		WeiboParameters parames = new WeiboParameters();
		parames.add("count", String.valueOf(PAGE_SIZE));
		parames.add("page", String.valueOf(page));
		String url = FRIENDS_TIMELINE_URL;
		// The first this is the context and the last is the listener, so the result comes back
		// through onComplete, onIOException or onError of this activity.
		new AsyncWeiboRunner(weibo).request(this, url, parames, "GET", this);
	}
	
	/**
	 * 获取某个用户最新发表的微博列表
	 * @param weibo
	 * @param source
	 */
	private void friendsTimeline(Weibo weibo, String source, String max_id) {
		WeiboParameters parames = new WeiboParameters();
		// max_id comes from the isNext argument and is added ahead of the paging values.
		parames.add("max_id", max_id);
		parames.add("count", String.valueOf(PAGE_SIZE));
		parames.add("page", String.valueOf(page));
		String url = FRIENDS_TIMELINE_URL;
		new AsyncWeiboRunner(weibo).request(this, url, parames, "GET", this);
	}
	
	/**
	 * 根据微博ID返回某条微博的评论列表
	 * @param weibo
	 * @param source
	 */
	private void commentsShow(Weibo weibo, String source, String id) {
		WeiboParameters parames = new WeiboParameters();
		parames.add("id", id);
		parames.add("count", String.valueOf(PAGE_SIZE));
		parames.add("page", String.valueOf(page));
		String url = COMMENTS_SHOW_URL;
		new AsyncWeiboRunner(weibo).request(this, url, parames, "GET", this);
	}
	
	/**
	 * 根据微博ID返回某条微博的评论列表
	 * @param weibo
	 * @param source
	 */
	private void commentsShow(Weibo weibo, String source, String id, String max_id) {
		WeiboParameters parames = new WeiboParameters();
		parames.add("id", id);
		// Matches the three-argument commentsShow plus max_id, which is the status argument of
		// requestParams.
		parames.add("max_id", max_id);
		parames.add("count", String.valueOf(PAGE_SIZE));
		parames.add("page", String.valueOf(page));
		String url = COMMENTS_SHOW_URL;
		new AsyncWeiboRunner(weibo).request(this, url, parames, "GET", this);
	}
	
    /**
     * 转发一条微博
     * @param weibo
     * @param id
     * @param status
     */
	private void statusesRepost(Weibo weibo, String source, String id, String status) {
		WeiboParameters parames = new WeiboParameters();
		// Repost is a POST with source, the post id and the repost text, and it sends no paging
		// values.
		parames.add("source", source);
		parames.add("id", id);
		parames.add("status", status);
		String url = STATUSES_REPOST_URL;
		new AsyncWeiboRunner(weibo).request(this, url, parames, "POST", this);
	}
    
    /**
     * 获取当前用户一周评论最多的微博
     * @param weibo
     * @param source
     */
	private void hotCommentsWeekly(Weibo weibo, String source) {
		WeiboParameters parames = new WeiboParameters();
		// The four hot-post builders send only source and differ only in URL, so they ignore page
		// and PAGE_SIZE.
		parames.add("source", source);
		String url = HOT_COMMENTS_WEEKLY_URL;
		new AsyncWeiboRunner(weibo).request(this, url, parames, "GET", this);
	}
    
    /**
     * 获取当前用户一天评论最多的微博
     * @param weibo
     * @param source
     */
	private void hotCommentsDaily(Weibo weibo, String source) {
		WeiboParameters parames = new WeiboParameters();
		parames.add("source", source);
		String url = HOT_COMMENTS_DAILY_URL;
		new AsyncWeiboRunner(weibo).request(this, url, parames, "GET", this);
	}
    
    /**
     * 获取当前用户一周转发最多的微博
     * @param weibo
     * @param source
     */
	private void hotRepostWeekly(Weibo weibo, String source) {
		WeiboParameters parames = new WeiboParameters();
		parames.add("source", source);
		String url = HOT_REPOST_WEEKLY_URL;
		new AsyncWeiboRunner(weibo).request(this, url, parames, "GET", this);
	}
    
    /**
     * 获取当前用户一天转发最多的微博
     * @param weibo
     * @param source
     */
	private void hotRepostDaily(Weibo weibo, String source) {
		WeiboParameters parames = new WeiboParameters();
		parames.add("source", source);
		String url = HOT_REPOST_DAILY_URL;
		new AsyncWeiboRunner(weibo).request(this, url, parames, "GET", this);
	}
    
    /**
     * 获取当前登录用户的收藏列表
     * @param weibo
     * @param source
     */
	private void favoritesList(Weibo weibo, String source) {
		WeiboParameters parames = new WeiboParameters();
		// Favorites is the only paged request here that also sends source.
		parames.add("source", source);
		parames.add("count", String.valueOf(PAGE_SIZE));
		parames.add("page", String.valueOf(page));
		String url = FAVORITES_URL;
		new AsyncWeiboRunner(weibo).request(this, url, parames, "GET", this);
	}
    
    /**
     * 发布一条微博信息
     * @param weibo
     * @param source
     */
	private void statusesUpdate(Weibo weibo, String source, String status) {
		WeiboParameters parames = new WeiboParameters();
		parames.add("source", source);
		// status is the post text; for STATUSES_UPDATE it comes from the second argument of the
		// two-argument requestParams.
		parames.add("status", status);
		String url = STATUSES_UPDATE_URL;
		new AsyncWeiboRunner(weibo).request(this, url, parames, "POST", this);
	}
    
    /**
     * 上传图片并发布一条微博
     * @param weibo
     * @param source
     * @param status
     * @param pic
     */
	private void statusesUpload(Weibo weibo, String source, String status, String pic) {
		WeiboParameters parames = new WeiboParameters();
		parames.add("source", source);
		parames.add("status", status);
		// pic is added as a string value, namely the status argument passed to the three-argument
		// requestParams.
		parames.add("pic", pic);
		String url = STATUSES_UPLOAD_URL;
		new AsyncWeiboRunner(weibo).request(this, url, parames, "POST", this);
	}

	/**
	 * Subclasses must handle the raw response string here, since this class keeps no parsed
	 * result.
	 */
	@Override
	public abstract void onComplete(String response);

	@Override
	public void onIOException(IOException e) {
		// I/O failures are only logged and leave errorStr unchanged.
		Log.e(TAG, "exception = " + e.getMessage());
	}

	@Override
	public void onError(WeiboException e) {
		Log.e(TAG, "error = " +e.getMessage());
		// Keeps the latest API error message for subclasses to read. Nothing here clears it, so it
		// can still hold an old message after a later request succeeds.
		errorStr = e.getMessage();
	}
	
	/**
     * show toast
     * @param msg info
     */
    public void showShortToast(String msg) {
    	// Uses the activity as the toast context; like any Toast, it needs a thread with a Looper,
    	// normally the UI thread.
    	Toast.makeText(MainWeiboAct.this, msg, Toast.LENGTH_SHORT).show();
    }

}
