/*
 * Shows one audio item and drives playback through the shared Main.mp3PlayService, which reports
 * back through the IMp3Play callbacks to whichever page is registered in Main.mp3PlayAct. Content
 * comes from one of two places: a SOAP request sent by initData and answered in onHandlerReturn,
 * or, when jsonContent is set, a download record parsed with Gson. Both paths fill returnVo and
 * end in initDynData, which either reuses the service's current item when its URL matches or
 * starts a new one. playVo is the item handed to the service; it is replaced on next, previous and
 * service-driven track changes, and returnVo is rewritten to match. The static
 * Mp3PlayService.PLAY_STATE and PLAY_MODEL decide what the play, next, previous and mode buttons
 * do.
 */
package com.sollavan.mcd33125.activity.dyn;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sollavan.mcd.db.CollectionDao;
import com.sollavan.mcd.util.MyAlphaAnima;
import com.sollavan.mcd.vo.client.DownloadInfo;
import com.sollavan.mcd.vo.dyn.DynMp3PageItemVo;
import com.sollavan.mcd.vo.dyn.DynMp3Vo;
import com.sollavan.mcd.vo.dynreturn.DynMp3ReturnVo;
import com.sollavan.mcd.vo.simpleheight.HCollectionPageItemVo;
import com.sollavan.mcd.vo.simpleheight.HPlayListPageItemVo;
import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BaseDynPageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.activity.service.IMp3Play;
import com.sollavan.mcd33125.activity.service.Mp3PlayService;
import com.sollavan.mcd33125.activity.weibo.ShareAct;
import com.sollavan.mcd33125.function.FunctionPublic;
import com.sollavan.mcd33125.network.webservice.SaveLogRequest;

import java.util.ArrayList;

import unnamed.DynMp3ParsedProvider;
import unnamed.DynMp3SeekBarListener;

/**
 * The IMp3Play methods mp3Play, mp3Pause, mp3NewPlay and mp3PlaySeekTo forward to the service.
 * mp3NewPlaying, mp3PlayPropare, mp3PlayError, mp3PlayEnd and mp3ServiceNewPlay only update views
 * and fields, and nothing in this class calls them.
 */
public class DynMp3 extends BaseDynPageActivity implements IMp3Play {
    /**
     * Page configuration: pictures, text styles, sizes and the SOAP endpoint used by initData. It
     * is set once in onTempVoCreate from the parsed template result and read by nearly every
     * method.
     */
    DynMp3Vo pageVo4;
    /**
     * Content shown on the page. It is null until the content reply is parsed or the download JSON
     * is mapped, and mp3NewPlay and mp3ServiceNewPlay rewrite it when the track changes.
     */
    DynMp3ReturnVo returnVo;
    Button playButton;
    /**
     * 播放前item按钮
     */
    Button preButton;
    /**
     * 播放后item按钮
     */
    Button nextButton;
    /**
     * 播放模式
     */
    Button playModeButton;
    /**
     * 纵屏布局
     */
    private FrameLayout fra_back;
    /**
     * 音频管理器
     */
    public AudioManager audioManager;
    /**
     * item加载进度
     */
    ProgressBar progressBar;
    /**
     * 竖屏下方菜单按钮布局控制变量
     */
    private LinearLayout lay_menu;
    private LinearLayout rel;
    private ImageView img_vol;
    private RelativeLayout rel_musicback;
    /**
     * Bottom menu entries. If the list is null or empty, initBottom returns without building a
     * menu.
     */
    private ArrayList<DynMp3PageItemVo> itemVoList;
    private SeekBar skbvol;
    private SeekBar skbProgress;
    private TextView tv_time;
    private TextView tv_currenttime;
    private TextView tv_totaltime;
    private TextView tv_title;
    /**
     * 音量大小
     */
    private int currentVolume;
    /**
     * Range of the volume seek bar. maxVolume becomes its max and currentVolume its starting
     * position, both read once for STREAM_MUSIC in onTempVoCreate.
     */
    private int maxVolume;
    /**
     * 下载参数
     */
    private DownloadInfo info;
    /**
     * 当前播放项
     */
    HPlayListPageItemVo playVo = new HPlayListPageItemVo();

    @Override
    protected void onResume() {
        // Each resume takes over Main.mp3PlayAct, so the page resumed last is the one registered.
        // The identity check in onDestroy keeps a newer page's registration when an older page is
        // destroyed.
        Main.mp3PlayAct = this;
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The service no longer reports to a page that is gone.
        if (Main.mp3PlayAct == this) {
            Main.mp3PlayAct = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // contentId comes from the new intent, read before the content is loaded for it. Empty or
        // missing becomes "0".
        setIntent(intent);
        contentId = this.getIntent().getStringExtra(CONTENT_ID);
        if (contentId == null || "".equals(contentId)) {
            contentId = "0";
        }
        if (jsonContent != null) {
            // Maps the download record onto a fresh returnVo, with the same four fields as
            // onTempVoCreate. The views are already bound from creation, so initDynData can run
            // directly. Fields not copied, such as the share URL, stay null.
            info = new Gson().fromJson(jsonContent, DownloadInfo.class);
            returnVo = new DynMp3ReturnVo();
            returnVo.setSubtitle(info.getSubTitle());
            returnVo.setTitle(info.getTitle());
            returnVo.setPic(info.getPicName());
            returnVo.setAudioUrl(info.getUrl());
            load.hidden();
            initDynData();
        } else {
            // Without a download record, the content is requested again for the new contentId, and
            // the reply arrives in onHandlerReturn.
            initData();
        }
        super.onNewIntent(intent);
    }

    @Override
    protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult result) {
        // 1、内容视图
        setContentView(R.layout.dyn_mp3);
        load = (LoadDataProgress) findViewById(R.id.LoadDataProgress);
        // 2、生成TempVo
        pageVo4 = (DynMp3Vo) result.getMyBaseDynPageVo();
        itemVoList = (ArrayList<DynMp3PageItemVo>) result
                .getMyBaseDynPageItemVoList();

        // 3、基本参数
        baseParam = initBaseParam(pageVo4);
        // 4、页面组件初始化
        audioManager = (AudioManager) this
                .getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // 获取当前值
        currentVolume = audioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC);
        //这里跳转到下载后的视图
        if (jsonContent != null) {
            // Download path: the page shows stored metadata without a network request. The loading
            // view is hidden at once, and initBottom is skipped, so no bottom menu is built.
            info = new Gson().fromJson(jsonContent, DownloadInfo.class);
            returnVo = new DynMp3ReturnVo();
            returnVo.setSubtitle(info.getSubTitle());
            returnVo.setTitle(info.getTitle());
            returnVo.setPic(info.getPicName());
            returnVo.setAudioUrl(info.getUrl());
            load.hidden();
            initWidget();
            initDynData();
        } else {
            // initWidget must run before initData, because the reply reaches initDynData, which
            // writes into the views bound here.
            initWidget();
            initData();
            initBottom();
        }
    }

    @Override
    public void initData() {
        load.show("数据加载", true, true, "100");
        this.initArray();
        param.add("json");
        // Builds the request body by appending the fid entry and a closing brace to baseParam; for
        // contentId "42" the tail is "fid":"42"}. The request is tagged INITDATA_WHAT so
        // onHandlerReturn can route the reply.
        value.add(baseParam + "\"fid\":\"" + contentId + "\"} ");
        // 执行加载内容网络请求
        doSoapReqest(INITDATA_WHAT, publicHandler, param, value,
                pageVo4.getDomainName(), pageVo4.getSubmitURL(),
                pageVo4.getFunctionName());
    }

    /**
     * 内容数据处理，下载跳转页面表现
     */
    protected void initDynData() {
        // Runs only after returnVo has been assigned, and relies on tv_title, tv_time, playButton
        // and progressBar having been bound by initWidget.
        FunctionPublic.setTextStyle(tv_title, returnVo.getTitle(), pageVo4.getText1Size(), pageVo4.getText1Color(),
                pageVo4.getText1Bold());
        FunctionPublic.setTextStyle(tv_time, returnVo.getSubtitle(), pageVo4.getText2Size(), pageVo4.getText2Color(),
                pageVo4.getText2Bold());
        // When the service already holds this URL, its item is reused instead of starting the
        // track again. PLAY_STATE 0 leads to mp3Play; any other state leaves the service
        // untouched. Both branches show the pause picture.
        if (Main.mp3PlayService.playVo != null && Main.mp3PlayService.playVo.getPlayUrl()!=null && Main.mp3PlayService.playVo.getPlayUrl().equals(returnVo.getAudioUrl())) {
            playVo = Main.mp3PlayService.playVo;
            if (Mp3PlayService.PLAY_STATE == 0) {
                FunctionPublic.setViewBackByScale(pageVo4.getPausePic(), playButton, 2);
                mp3Play(playVo);
            } else {
                FunctionPublic.setViewBackByScale(pageVo4.getPausePic(), playButton, 2);
            }

        } else { //执行播放
            // New track: playVo is filled from returnVo plus the page's template and page ids.
            // magazineNO goes into content and the subtitle into parama, which refreshWidget and
            // mp3NewPlay read back later.
            playVo.setPlayUrl(returnVo.getAudioUrl());
            playVo.setLeftPicUrl(returnVo.getPic());
            playVo.setTypePicUrl(returnVo.getTypePicURL());
            playVo.setTitle(returnVo.getTitle());
            playVo.setContent(returnVo.getMagazineNO());
            playVo.setParama(returnVo.getSubtitle());

            playVo.setContentid(contentId);
            playVo.setTid(pageVo4.getTemplateid() + "");
            playVo.setPid(pageVo4.getPageid());
            // Items opened from a download are not added to the playlist table; all others are
            // saved with state "1" before playback starts.
            if (jsonContent == null) {//假如不执行下载返回的数据
                ArrayList<HPlayListPageItemVo> playList = new ArrayList<HPlayListPageItemVo>();
                playVo.setState(1 + "");
                playList.add(playVo);
                Main.playListDao.saveInfos(playList);
            }
            this.mp3NewPlay(playVo);
            // The progress bar stays visible until mp3PlayPropare or mp3PlayError hides it.
            progressBar.setVisibility(View.VISIBLE);
            FunctionPublic.setViewBackByScale(pageVo4.getPausePic(), playButton, 2);
        }
    }

    @Override
    protected void initWidget() {
        skbvol = (SeekBar) findViewById(R.id.dyn_mp3_actionbar_skbvol);
        skbProgress = (SeekBar) findViewById(R.id.dyn_mp3_control_sbProgress);
        tv_currenttime = (TextView) findViewById(R.id.dyn_mp3_control_Playtime);
        tv_totaltime = (TextView) findViewById(R.id.dyn_mp3_control_tolaltime);
        progressBar = (ProgressBar) findViewById(R.id.dyn_mp3_control_progressbar);
        progressBar.setVisibility(View.GONE);
        fra_back = (FrameLayout) findViewById(R.id.dyn_mp3_relBackground);
        img_vol = (ImageView) findViewById(R.id.dyn_mp3_actionbar_img_vol);
        tv_title = (TextView) findViewById(R.id.dyn_mp3_txtText);
        tv_time = (TextView) findViewById(R.id.dyn_mp3_txtTime);
        playButton = (Button) findViewById(R.id.dyn_mp3_control_play);
        preButton = (Button) findViewById(R.id.dyn_mp3_control_playpre);
        nextButton = (Button) findViewById(R.id.dyn_mp3_control_playnext);
        playModeButton = (Button) findViewById(R.id.dyn_mp3_control_playmodel);

        // The play button starts with the play picture. The mode button follows PLAY_MODEL: 0, 1
        // and 2 show mode pictures 1, 2 and 3, and any other value leaves it unset.
        FunctionPublic.setViewBackByScale(pageVo4.getPlayPic(), playButton, 2);
        FunctionPublic.setViewBackByScale(pageVo4.getPreBtnPic(), preButton, 2);
        FunctionPublic.setViewBackByScale(pageVo4.getNextBtnPic(), nextButton, 2);
        switch (Mp3PlayService.PLAY_MODEL) {
            case 0:
                FunctionPublic.setViewBackByScale(pageVo4.getPlayMode1BtnPic(),
                        playModeButton, 2);
                break;
            case 1:
                FunctionPublic.setViewBackByScale(pageVo4.getPlayMode2BtnPic(),
                        playModeButton, 2);
                break;
            case 2:
                FunctionPublic.setViewBackByScale(pageVo4.getPlayMode3BtnPic(),
                        playModeButton, 2);
                break;
        }
        preButton.setOnTouchListener(new MyAlphaAnima());
        nextButton.setOnTouchListener(new MyAlphaAnima());
        playModeButton.setOnTouchListener(new MyAlphaAnima());
        // The bottom padding equals the scaled height that initBottom gives lay_menu, so content
        // is not drawn under the menu. The padding is applied even when no menu is built.
        rel = (LinearLayout) findViewById(R.id.dyn_mp3_rel_background);
        rel.setPadding(0, 0, 0, FunctionPublic.scaleNumber(pageVo4
                .getFunHeight()));

        // 设置布局背景
        FunctionPublic.setBackground(fra_back, pageVo4.getBgType()+"",
                pageVo4.getBgPic(), pageVo4.getBgColor());
        FunctionPublic.setViewBackByScale(pageVo4.getSpeakerIcon(), img_vol, 2);
        // 声音seekbar
        FunctionPublic.setSeekBarStyle(skbvol, pageVo4.getGuageBackPic(), pageVo4.getGuagePrePic(), pageVo4.getSpeakerBtnPic());
        // 进度seekbar;
        FunctionPublic.setSeekBarStyle(skbProgress,
                pageVo4.getGuageBackPic(), pageVo4.getGuagePrePic(), null);
        rel_musicback = (RelativeLayout) findViewById(R.id.dyn_mp3_relPlayBackground);
        // 音乐播放背景设置
        FunctionPublic.setBackground(pageVo4.getSpeakerPic(),
                rel_musicback, pageVo4.getSpeakerWidth(),
                pageVo4.getSpeakerHeight());
        // One listener class serves all four buttons and chooses the action by view id.
        nextButton.setOnClickListener(new MyOnclickListener(this));
        preButton.setOnClickListener(new MyOnclickListener(this));
        playButton.setOnClickListener(new MyOnclickListener(this));
        playModeButton.setOnClickListener(new MyOnclickListener(this));
        // The volume bar's scale is the stream's own steps, so a progress value maps directly to a
        // volume index.
        skbvol.setMax(maxVolume);
        skbvol.setProgress(currentVolume);
        skbvol.setOnSeekBarChangeListener(new DynMp3SeekBarListener(this, null));
        skbProgress.setOnSeekBarChangeListener(new DynMp3SeekBarListener(this, null));
    }

    /**
     * 刷新数据
     */
    final void refreshWidget() {
        // Reads playVo rather than returnVo, so it reflects a track chosen by next, previous or
        // the service. The second line shows the item's parama.
        FunctionPublic.setTextStyle(tv_title, playVo.getTitle(), pageVo4.getText1Size(), pageVo4.getText1Color(),
                pageVo4.getText1Bold());
        FunctionPublic.setTextStyle(tv_time, playVo.getParama(), pageVo4.getText2Size(), pageVo4.getText2Color(),
                pageVo4.getText2Bold());
    }

    private void initBottom() {
        if (itemVoList == null || itemVoList.size() == 0) {
            // 如果没有配置底部按钮，控制不会进入
            return;
        }
        lay_menu = (LinearLayout) findViewById(R.id.dyn_mp3_lineFunction);
        // The menu height is the same scaled funHeight used for the content padding in initWidget.
        lay_menu.getLayoutParams().height = FunctionPublic.scaleNumber(pageVo4.getFunHeight());
        FunctionPublic.setBackground(lay_menu,
                pageVo4.getFunBgType(), pageVo4.getFunBgPic(),
                pageVo4.getFunBgColor());
        // Each cell fills its slot with weight 1, so n buttons split the menu width evenly; four
        // buttons get a quarter each. The icon is centred in its cell and sized to the menu
        // height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        params.weight = 1;
        android.widget.FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.gravity = Gravity.CENTER;
        // 按前台条件添加功能按钮
        for (final DynMp3PageItemVo vo : itemVoList) {
            FrameLayout frameLayout = new FrameLayout(context);
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ScaleType.FIT_CENTER);
            FunctionPublic.setViewBackByHieght(imageView, vo.getPic(),
                    pageVo4.getFunHeight());
            imageView.setOnTouchListener(new MyAlphaAnima());
            frameLayout.addView(imageView, params1);
            lay_menu.addView(frameLayout, params);
            // 添加功能按钮

            switch (Integer.parseInt(vo.getFunType())) {
                case 0:
                    imageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the page named by this item's template and page ids, passing
                            // the current contentId.
                            goNextPage(vo.getnTemplateid(),
                                    vo.getnPageid(), true, contentId);
                        }
                    });
                    break;
                case 1:
                    imageView.setOnClickListener(new OnClickListener() { // 分享
                                @Override
                                public void onClick(View arg) {
                                    Intent intent = new Intent(context, ShareAct.class);
                                    Bundle bundle = new Bundle();
                                    // The share text is the title, two spaces, then the share URL.
                                    // Both are read from returnVo at tap time, so the title
                                    // follows the current track.
                                    bundle.putString("content", returnVo.getTitle() + "  " + returnVo.getShareURL());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            }

                    );
                    break;
                case 2:
                    imageView.setOnClickListener(new OnClickListener() { // 收藏
                                @Override
                                public void onClick(View v) {
                                    // Stores a collection record of type "1" for this content, and
                                    // the toast shows the value saveInfos returns.
                                    HCollectionPageItemVo collectionVo = new HCollectionPageItemVo();
                                    collectionVo.setTid(pageVo4.getTemplateid() + "");
                                    collectionVo.setPid(pageVo4.getPageid());
                                    collectionVo.setContentId(contentId);
                                    collectionVo.setType("1");
                                    collectionVo.setTitle(returnVo.getTitle());
                                    collectionVo.setSubTitle(returnVo.getSubtitle());
                                    collectionVo.setLeftPicUrl(returnVo.getLeftPicURL());
                                    collectionVo.setShareUrl(returnVo.getShareURL());
                                    CollectionDao collectionDao = new CollectionDao(context);
                                    showToast(collectionDao.saveInfos(collectionVo));
                                }
                            }

                    );
                    break;
                case 3:// 好评
                    imageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showToast("好评中");
                            // Sends the content id with type 3 to the endpoint configured on this
                            // menu item, not to the page's own endpoint.
                            SaveLogRequest request = new SaveLogRequest();
                            String param = baseParam + "\"contentId\":\""
                                    + contentId + "\",\"type\":\"" + 3 + "\"} ";
                            request.collection(param, vo.getDomainName(),
                                    vo.getSubmitURL(), vo.getFunctionName(), 3);
                        }
                    });
                    break;
                case 4:// 下载
                    imageView.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View arg) {//控制从下载跳转的视图要屏蔽这个功能
                                    if (returnVo != null && jsonContent == null) {
                                        // The url, pic name, title and subtitle set here are the
                                        // fields onTempVoCreate reads from a DownloadInfo JSON. If
                                        // no download service is running, the tap does nothing.
                                        DownloadInfo info = new DownloadInfo();
                                        info.setUrl(returnVo.getAudioUrl());
                                        info.setPicName(returnVo.getPic());
                                        info.setTitle(returnVo.getTitle());
                                        info.setSubTitle(returnVo.getSubtitle());
                                        info.setContent(returnVo.getTime());
                                        info.setMpid(pageVo4.getPageid());
                                        info.setMtid(pageVo4.getTemplateid() + "");
                                        info.setType(1);
                                        if (Main.downService != null) {
                                            Main.downService.onNewDownLoad(info);
                                        }
                                    }
                                }
                            }

                    );
                    break;
            }

        }
    }

    @Override
    protected VoClassParsedProvider getParsedVoClass() {
        return new DynMp3ParsedProvider(this);
    }

    @Override
    protected void onHandlerReturn(String result, Message msg) {
        // Replies that checkNull rejects are dropped. Only INITDATA_WHAT is handled; other message
        // codes are ignored.
        if (!checkNull(result)) {
            switch (msg.what) {
                case INITDATA_WHAT:
                    returnVo = (DynMp3ReturnVo) jsonParse.parseJson2Vo(result,
                            DynMp3ReturnVo.class);
                    initDynData();
                    break;

            }
        }
    }

    // ========监听器========
    class MyOnclickListener implements OnClickListener {
        private DynMp3 activity;

        MyOnclickListener(DynMp3 activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                // The mode cycles 0 to 1 to 2 and back to 0. Each step changes the button picture,
                // the static PLAY_MODEL and the stored setting through mHelper.
                case R.id.dyn_mp3_control_playmodel:
                    switch (Mp3PlayService.PLAY_MODEL) {
                        case 1:
                            FunctionPublic.setViewBackByScale(pageVo4.getPlayMode3BtnPic(),
                                    playModeButton, 2);
                            Mp3PlayService.PLAY_MODEL = 2;
                            HQCHApplication.mHelper.updatePlayModel(2);
                            break;
                        case 2:
                            FunctionPublic.setViewBackByScale(pageVo4.getPlayMode1BtnPic(),
                                    playModeButton, 2);
                            Mp3PlayService.PLAY_MODEL = 0;
                            HQCHApplication.mHelper.updatePlayModel(0);
                            break;
                        case 0:
                            FunctionPublic.setViewBackByScale(pageVo4.getPlayMode2BtnPic(),
                                    playModeButton, 2);
                            Mp3PlayService.PLAY_MODEL = 1;
                            HQCHApplication.mHelper.updatePlayModel(1);
                            break;
                    }
                    break;
                case R.id.dyn_mp3_control_play:
                    // returnVo is set only after the content request or the download JSON; a tap
                    // before either arrives finds no source.
                    if (returnVo == null || returnVo.getAudioUrl() == null) {
                        activity.showToast(R.string.no_source);
                    } else { //会执行播放的一个操作
                        if (jsonContent == null && Main.playListDao.isHasInfors(playVo.getPlayUrl()) == null) {//假如不执行下载返回的视图，并且数据库中不存在这条数据
                            ArrayList<HPlayListPageItemVo> playList = new ArrayList<HPlayListPageItemVo>();
                            playVo.setState(1 + "");
                            playList.add(playVo);
                            Main.playListDao.saveInfos(playList);
                        }
                        // 未播放
                        if (Mp3PlayService.PLAY_STATE == -1) {
                            activity.mp3NewPlay(playVo);
                            progressBar.setVisibility(View.VISIBLE);
                        } else if (Mp3PlayService.PLAY_STATE == 1) {
                            if (Main.mp3PlayService.playVo != null && Main.mp3PlayService.playVo.getPlayUrl() != null && !(Main.mp3PlayService.playVo.getPlayUrl().equals(returnVo.getAudioUrl()))) { //假如不是播放同一首歌，重新播放
                                activity.mp3NewPlay(playVo);
                                progressBar.setVisibility(View.VISIBLE);
                            } else {
                                activity.mp3Pause(playVo);
                                FunctionPublic.setViewBackByScale(pageVo4.getPlayPic(),
                                        playButton, 2);
                            }
                        } else if (Mp3PlayService.PLAY_STATE == 0) {
                            activity.mp3Play(playVo);
                            FunctionPublic.setViewBackByScale(pageVo4.getPausePic(),
                                    playButton, 2);
                        }
                    }
                    break;
                case R.id.dyn_mp3_control_playnext:
                    // In mode 0 the current track is kept and only a toast is shown. Otherwise the
                    // three transport buttons are disabled until mp3PlayPropare or mp3PlayError
                    // re-enables them, so repeated taps cannot queue several track changes.
                    if (Mp3PlayService.PLAY_MODEL != 0) {
                        progressBar.setVisibility(View.VISIBLE);
                        playButton.setClickable(false);
                        nextButton.setClickable(false);
                        preButton.setClickable(false);

                        // Direction 1 asks the playlist table for the item after the current URL
                        // under the current mode; the previous button passes -1. A null result
                        // means there is no such item.
                        final HPlayListPageItemVo vo = Main.playListDao.getNextPlayInfo(playVo.getPlayUrl(), Mp3PlayService.PLAY_MODEL, 1);
                        if (vo != null) {
                            playVo = vo;
                            activity.mp3NewPlay(playVo);
                            // Clearing jsonContent marks the page as no longer showing a download.
                            // Later play taps then save to the playlist, and the download action
                            // is no longer blocked.
                            jsonContent = null;
                            refreshWidget();
                        } else {
                            // On no result, the busy state set above is undone here, because no
                            // service callback will arrive to do it.
                            progressBar.setVisibility(View.GONE);
                            playButton.setClickable(true);
                            nextButton.setClickable(true);
                            preButton.setClickable(true);
                            showToast("无下一首");
                        }
                    } else {
                        showToast("单曲循环中");
                    }
                    break;
                case R.id.dyn_mp3_control_playpre:
                    if (Mp3PlayService.PLAY_MODEL != 0) {
                        progressBar.setVisibility(View.VISIBLE);
                        playButton.setClickable(false);
                        nextButton.setClickable(false);
                        preButton.setClickable(false);

                        final HPlayListPageItemVo vo = Main.playListDao.getNextPlayInfo(playVo.getPlayUrl(), Mp3PlayService.PLAY_MODEL, -1);
                        if (vo != null) {
                            playVo = vo;
                            activity.mp3NewPlay(playVo);
                            jsonContent = null;
                            refreshWidget();
                        } else {
                            progressBar.setVisibility(View.GONE);
                            playButton.setClickable(true);
                            nextButton.setClickable(true);
                            preButton.setClickable(true);
                            showToast("无上一首");
                        }
                    } else {
                        showToast("单曲循环中");
                    }

                    break;
            }
        }
    }

    @Override
    public void mp3Play(HPlayListPageItemVo vo) {
        // Without a running service the request is dropped, and no view changes.
        if (Main.mp3PlayService != null) {
            Main.mp3PlayService.mp3Play(vo);
        }
    }

    @Override
    public void mp3Pause(HPlayListPageItemVo vo) {
        if (Main.mp3PlayService != null) {
            Main.mp3PlayService.mp3Pause(vo);
        }
    }

    @Override
    public void mp3NewPlay(HPlayListPageItemVo vo) {
        // returnVo is rewritten from the item so that share, collect and download act on the track
        // now playing, not the page's first content. Subtitle is taken from the item's parama
        // field.
        if (returnVo != null) {//重新设置对应的returnVo的属性
            returnVo.setAudioUrl(vo.getPlayUrl());
            returnVo.setPic(vo.getLeftPicUrl());
            returnVo.setTitle(vo.getTitle());
            returnVo.setSubtitle(vo.getParama());
        }
        if (Main.mp3PlayService != null) {
            Main.mp3PlayService.mp3NewPlay(vo);
        }
    }

    @Override
    public void mp3NewPlaying(HPlayListPageItemVo vo) {
        //仅仅是播放时更新播放时间和滚动条的内容
        if (Main.mp3PlayService.playVo != null && Main.mp3PlayService.playVo.getPlayUrl() != null && returnVo != null && (Main.mp3PlayService.playVo.getPlayUrl().equals(returnVo.getAudioUrl()))) {
            // Updates only when the service's track matches returnVo, so another track's progress
            // does not appear here. Times are milliseconds, used directly as the seek bar's max
            // and progress; 30000 of 180000 fills one sixth.
            tv_totaltime.setText(toTime(vo.getAllTime()));
            tv_currenttime.setText(toTime(vo.getCurrentTime()));
            skbProgress.setMax(vo.getAllTime());
            skbProgress.setProgress(vo.getCurrentTime());
        }
    }

    @Override
    public void mp3PlayError(HPlayListPageItemVo vo) {
        // Restores the idle state after a failure: the progress bar is hidden, the three buttons
        // are re-enabled and the play picture is shown.
        progressBar.setVisibility(View.GONE);
        playButton.setClickable(true);
        nextButton.setClickable(true);
        preButton.setClickable(true);
        FunctionPublic.setViewBackByScale(pageVo4.getPlayPic(), playButton, 2);
    }

    @Override
    public void mp3PlayEnd(HPlayListPageItemVo vo) {
        // With a max of 0 the seek bar stays empty until the next progress callback sets new
        // values.
        tv_totaltime.setText("0:00");
        tv_currenttime.setText("0:00");
        skbProgress.setMax(0);
        skbProgress.setProgress(0);
    }

    @Override
    public void mp3PlayPropare(HPlayListPageItemVo vo) {
        //准备开始播放时才触发更新播放图标的状态
        FunctionPublic.setViewBackByScale(pageVo4.getPausePic(), playButton, 2);
        // This callback ends the busy state started by a new play, next or previous request.
        progressBar.setVisibility(View.GONE);
        playButton.setClickable(true);
        nextButton.setClickable(true);
        preButton.setClickable(true);
    }

    @Override
    public void mp3PlaySeekTo(int vo) {
        if (Main.mp3PlayService != null) {
            Main.mp3PlayService.mp3PlaySeekTo(vo);
        }
    }

    /**
     * 服务重新请求播放，更新当前播放项和界面
     */
    @Override
    public void mp3ServiceNewPlay(HPlayListPageItemVo vo) {
        // Used when the service changes track itself. It mirrors mp3NewPlay's update of returnVo
        // but does not call the service back. The progress bar waits for mp3PlayPropare.
        playVo = vo;
        progressBar.setVisibility(View.VISIBLE);
        if (returnVo != null) {
            returnVo.setAudioUrl(vo.getPlayUrl());
            returnVo.setPic(vo.getLeftPicUrl());
            returnVo.setTitle(vo.getTitle());
            returnVo.setSubtitle(vo.getParama());
        }
        refreshWidget();
    }

    /**
     * 时间转换
     */
    private String toTime(int time) {
        // Milliseconds are truncated to whole seconds. For example, 65999 gives 65 s, that is 1
        // minute 5 seconds, shown as "01:05".
        time /= 1000;
        int minute = time / 60;
        int second = time % 60;
        // Minutes wrap at 60 and hours are shown before them, so 3725000 ms (1 h 2 min 5 s) shows
        // as "1:02:05". The total-time view is reset as "0:00" elsewhere, a different width from
        // this format.
        int hour = minute / 60;
        minute %= 60;
        // Under an hour, minutes are padded to two digits. From one hour on, the hour is unpadded
        // and the minutes and seconds are padded.
        if (hour > 0) {
            return String.format("%d:%02d:%02d", hour, minute, second);
        }
        return String.format("%02d:%02d", minute, second);
    }

    /**
     * 只用来选择DynMp3SeekBarListener的构造方法
     */
    public static class AccessTag {
    }
}
