/*
 * Builds a page from local JSON files named in intent extras. onCreate opens each file under the
 * resource dir and asks the subclass's VoClassParsedProvider which classes to expect. It parses
 * the container, the single item or item list, and any multi-class lists with the application's
 * parser provider into the public fields. It then calls onBeforeTempVoCreate, onTempVoCreate and
 * onTempVoFinishCreated in that order with the same TempVoResult. Any Throwable raised on the way
 * stops the chain and goes to processThrowable. Key, menu and navigation calls are forwarded to
 * the main activity and its page group.
 */
package com.sollavan.mcd33125.activity.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.gson.JsonSyntaxException;
import com.sollavan.mcd.vo.base.BaseDynPageItemVo;
import com.sollavan.mcd.vo.base.BaseDynPageVo;
import com.sollavan.mcd.vo.base.BaseNavigationItemVo;
import com.sollavan.mcd.vo.base.BaseNavigationVo;
import com.sollavan.mcd.vo.base.BasePageItemVo;
import com.sollavan.mcd.vo.base.BasePageVo;
import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.simpleparser.IParsersProvider;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.Main;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.FileDownloadClickListener;
import unnamed.GoMainClickListener;
import unnamed.TempVoResultAdapter;

public abstract class TempVoActivity extends Activity {

	public BasePageVo pageVo;
	public BasePageItemVo pageItemVo;
	public List<BasePageItemVo> pageItemVoList;
	public BaseDynPageVo dynPageVo;
	public BaseDynPageItemVo dynPageItemVo;
	public List<BaseDynPageItemVo> dynPageItemVoList;
	public BaseNavigationItemVo navigationItemVo;
	public List<BaseNavigationItemVo> navigationItemVoList;
	public BaseNavigationVo navigationVo;
	public List<? extends ItemVo>[] multiPageItemVoList;

	private InputStream pageInStream;
	private InputStream itemInStream;
	private IParsersProvider parsersProvider;
	private String mContainerXml, firstItemXml, secondItemXml;
	/**
	 * The one result object handed to all three creation hooks.
	 */
	private final TempVoResult voResult = new TempVoResultAdapter(this);

	public static final String CONTAINER_XML = "containerXml";
	public static final String ITEM_XML1 = "ItemXml1";
	public static final String ITEM_XML2 = "ItemXml2";

	private DialogInterface.OnClickListener goMainClickListener = new GoMainClickListener(this);

	/**
	 * Final so every page runs the same parse-then-hooks order; subclasses extend it through the
	 * abstract hooks instead.
	 */
	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContainerXml = getIntent().getStringExtra(CONTAINER_XML);
		firstItemXml = getIntent().getStringExtra(ITEM_XML1);
		secondItemXml = getIntent().getStringExtra(ITEM_XML2);
		System.out.println("***********");
		System.out.println("---pag:\t\t" + mContainerXml);
		System.out.println("---pageItem:\t" + firstItemXml);
		System.out.println("---pageItem2:\t" + secondItemXml);
		System.out.println("***********");

		parsersProvider = HQCHApplication.getInstance().mJsonParserProvider;
		try {
			System.out.println("sssssssssssssssssssss");
			// This open sits outside the inner try, so a missing container file throws
			// FileNotFoundException straight to the outer catch. As an IOException, it also makes
			// processThrowable reset the init flag and timestamp.
			pageInStream = new FileInputStream(new File(getResourceDir(), mContainerXml));
			System.out.println("aaaaaaaaaaaaaaaaaaaaa");

			final VoClassParsedProvider classParser = getParsedVoClass();
			// A NullPointerException here also reaches processThrowable, which resets the init
			// flag and timestamp.
			if (classParser == null) {
				throw new NullPointerException("VoClassParsedProvider不能为空，你是否正确重写了getParsedVoClass()?");
			}
			final Class<? extends ContainerVo> containerClass = classParser.getParsedContainerVoClass();
			try {
				// The first matching branch wins, so at most one of the three container fields is
				// set; a class matching none leaves all of them null.
				if (BaseDynPageVo.class.isAssignableFrom(containerClass)) {
					dynPageVo = (BaseDynPageVo) parsersProvider.getPageVoParser().parseData(pageInStream,
							containerClass);
				} else if (BasePageVo.class.isAssignableFrom(containerClass)) {
					pageVo = (BasePageVo) parsersProvider.getPageVoParser().parseData(pageInStream, containerClass);
				} else if (BaseNavigationVo.class.isAssignableFrom(containerClass)) {
					navigationVo = (BaseNavigationVo) parsersProvider.getPageVoParser().parseData(pageInStream,
							containerClass);
				}
			} catch (FileNotFoundException e) {
				// 文件缺失时忽略
			} catch (IOException e) {
				// checkFileExactIfDebug rethrows, so a read or parse IOException ends onCreate
				// through the outer catch and the hooks never run.
				checkFileExactIfDebug(e, mContainerXml, null);
			}

			// Item
			final Class<? extends ItemVo> itemClass = classParser.getParsedItemVoClass();
			// A null item class, as from the NoItem and MultItem providers, skips single item
			// parsing entirely.
			if (itemClass != null) {
				try {
					if (BasePageItemVo.class.isAssignableFrom(itemClass)) {
						// parsedItem and parsedItemList each open a fresh stream on firstItemXml.
						// With both true, as by default, the same file is parsed twice: once as
						// one object and once as a list.
						if (parsedItem()) {
							try {
								itemInStream = new FileInputStream(new File(getResourceDir(), firstItemXml));
								// An IllegalStateException from the parser is swallowed and leaves
								// this field null, so hooks must accept a null item.
								pageItemVo = (BasePageItemVo) parsersProvider.getItemVoParser().parseData(itemInStream,
										itemClass);
							} catch (IllegalStateException e) {
								// 解析出错时忽略
							}
						}
						if (parsedItemList()) {
							try {
								itemInStream = new FileInputStream(new File(getResourceDir(), firstItemXml));
								final List<BasePageItemVo> nlist = parsersProvider.getItemVoListParser().parseItemList(
										itemInStream, itemClass);
								pageItemVoList = nlist;
							} catch (IllegalStateException e) {
							}
						}
					} else if (BaseDynPageItemVo.class.isAssignableFrom(itemClass)) {
						if (parsedItem()) {
							try {
								itemInStream = new FileInputStream(new File(getResourceDir(), firstItemXml));
								dynPageItemVo = (BaseDynPageItemVo) parsersProvider.getItemVoParser().parseData(
										itemInStream, itemClass);
							} catch (IllegalStateException e) {
							}
						}
						if (parsedItemList()) {
							try {
								itemInStream = new FileInputStream(new File(getResourceDir(), firstItemXml));
								final List<BaseDynPageItemVo> nlist = parsersProvider.getItemVoListParser()
										.parseItemList(itemInStream, itemClass);
								dynPageItemVoList = nlist;
							} catch (IllegalStateException e) {
							}
						}
					} else if (BaseNavigationItemVo.class.isAssignableFrom(itemClass)) {
						if (parsedItem()) {
							try {
								itemInStream = new FileInputStream(new File(getResourceDir(), firstItemXml));
								navigationItemVo = (BaseNavigationItemVo) parsersProvider.getItemVoParser()
										.parseData(itemInStream, itemClass);
							} catch (IllegalStateException e) {
							}
						}
						if (parsedItemList()) {
							try {
								itemInStream = new FileInputStream(new File(getResourceDir(), firstItemXml));
								final List<BaseNavigationItemVo> nlist = parsersProvider.getItemVoListParser()
										.parseItemList(itemInStream, itemClass);
								navigationItemVoList = nlist;
							} catch (IllegalStateException e) {
							}
						}
					}
				} catch (IOException e) {
					checkFileExactIfDebug(e, firstItemXml, null);
				}
			}
			Class<? extends ItemVo>[] multiListCls = classParser.getMuleParsedItemVoClass();
			if (multiListCls != null) {
				try {
					// One slot per class, in class order.
					multiPageItemVoList = new ArrayList[multiListCls.length];
					String[] notZeroFiles = null;
					// With one or two classes, class i reads firstItemXml or secondItemXml. With
					// one class only firstItemXml is read; with two, both files are read.
					if (multiListCls.length <= 2) {
						for (int i = 0, j = 0; i < multiListCls.length; i++, j++) {
							String[] files = new String[] { firstItemXml, secondItemXml };
							List<? extends ItemVo> nlist = parsersProvider.getItemVoListParser().parseItemList(
									new FileInputStream(new File(getResourceDir(), files[i])), multiListCls[i]);
							multiPageItemVoList[j] = nlist;
						}
					} else {
						notZeroFiles = getExtraItemXmlNames();
						// For example, five classes with two extra names fail because 5 > 2 + 2.
						// The RuntimeException is not an IOException, so it skips the inner catch
						// and reaches processThrowable without a flag reset.
						if (notZeroFiles == null || multiListCls.length > (2 + notZeroFiles.length)) {
							throw new RuntimeException("文件与被解析类的数量不匹配，类的数量大于解析的文件的数量。请确认是否重写了getExtraItemXmls()方法?");
						}
						// Classes 0 and 1 read firstItemXml and secondItemXml, class 2 on the extra
						// files in order; each list lands at its class's index.
						for (int i = 0, j = -2, k = 0; i < multiListCls.length; i++, j++, k++) {
							// Traced for four classes: i = 0 and 1 give j = -2 and -1, which pick
							// the first and second file; i = 2 and 3 give j = 0 and 1, which pick
							// notZeroFiles[0] and notZeroFiles[1].
							String file = j < 0 ? new String[] { firstItemXml, secondItemXml }[i] : notZeroFiles[j];
							List<? extends ItemVo> nlist = parsersProvider.getItemVoListParser().parseItemList(
									new FileInputStream(new File(getResourceDir(), file)), multiListCls[i]);
							multiPageItemVoList[k] = nlist;
						}
					}
				} catch (IOException e) {
					checkFileExactIfDebug(e, firstItemXml, secondItemXml);
				}
			}
			// Hooks run only after every parse step above succeeded or was swallowed; any thrown
			// failure skips all three.
			onBeforeTempVoCreate(voResult);
			onTempVoCreate(savedInstanceState, voResult);
			onTempVoFinishCreated(voResult);
		} catch (Throwable e) {
			processThrowable(e);
		}
	}

	/**
	 * Rethrows the given exception unchanged, which sends it to onCreate's outer catch.
	 */
	private void checkFileExactIfDebug(Exception e, String file1, String file2) throws Exception {
		throw e;
	}

	/**
	 * Each non-null name is appended to the server resource dir to make a download path. The
	 * dialog is built on the main activity, and confirming passes the paths to
	 * FileDownloadClickListener.
	 */
	private void showFailueAndDownLoad(String file1, String file2) {
		ArrayList<String> downFiles = new ArrayList<String>();
		if (file1 != null) {
			downFiles.add(HQCHApplication.getInstance().getServerResourceDir() + file1);
		}
		if (file2 != null) {
			downFiles.add(HQCHApplication.getInstance().getServerResourceDir() + file2);
		}
		new AlertDialog.Builder(HQCHApplication.mainActivity)
				.setTitle("提示信息")
				.setMessage(
						"XML文件" + file1 + ((file2 == null) ? "" : ("，或者" + file2)) + "丢失或者出错，服务端是否正确配置好文件?" + "是否重新下载该文件?")
				.setPositiveButton("确定", new FileDownloadClickListener(TempVoActivity.this, downFiles))
				.setNegativeButton("取消", null).show();
	}

	/**
	 * Protected so subclasses can change failure handling. A missing file is a
	 * FileNotFoundException, an IOException, so it also resets the application's init flag and
	 * timestamp.
	 */
	protected void processThrowable(Throwable throwable) {
		System.out.println("eeeeeeeeeeeee");
		showFalueMessage();
		throwable.printStackTrace();
		if (throwable instanceof IOException || throwable instanceof JsonSyntaxException
				|| throwable instanceof NullPointerException) {
			// 文件格式或IO出错时，清理初始化标记和时间戳
			HQCHApplication.mHelper.resetInitFlag();
			HQCHApplication.mHelper.resetTimeStamp();
		}
	}

	/**
	 * FLAG_ACTIVITY_CLEAR_TOP brings an existing Main to the front and finishes the activities
	 * above it in the task.
	 */
	private void restart() {
		final Intent intent = new Intent(TempVoActivity.this, Main.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	protected void showFalueMessage() {
		Toast.makeText(this, "加载页面失败!", Toast.LENGTH_SHORT).show();
	}

	/**
	 * 具体的Activity，重写此方法，做一些初始化的一次性工作，其父类onCreate()方法实现统一的XML文件的分析
	 */
	protected abstract void onTempVoCreate(final Bundle savedInstanceState, final TempVoResult vo);

	@Override
	public boolean onKeyDown(int keycode, KeyEvent event) {
		return HQCHApplication.mainActivity.onKeyDown(keycode, event);
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		return HQCHApplication.mainActivity.onMenuItemSelected(featureId, item);
	}

	protected abstract void onBeforeTempVoCreate(final TempVoResult vo);

	protected abstract void onTempVoFinishCreated(final TempVoResult vo);

	/**
	 * 要不要单个ItemVo(除了容器外)解析
	 */
	protected boolean parsedItem() {
		return true;
	}

	/**
	 * 要不要ItemVo列表(除了容器外)解析
	 */
	protected boolean parsedItemList() {
		return true;
	}

	/**
	 * 第三、四...个xml的文件名。default：null
	 */
	protected String[] getExtraItemXmlNames() {
		return null;
	}

	/**
	 * 当前页的Vo类提供者
	 */
	protected abstract VoClassParsedProvider getParsedVoClass();

	protected File getResourceDir() {
		return HQCHApplication.getInstance().getResourceDir();
	}

	/**
	 * Returns a path string in the same resource dir that getResourceDir gives for parsing.
	 */
	public String generateFilePath(String fileName) {
		return HQCHApplication.getInstance().getResourceDir() + File.separator + fileName;
	}

	public Drawable getCachedDrawable(String fileName) {
		return HQCHApplication.getInstance().getCachedDrawable(fileName);
	}

	protected IParsersProvider getParsersProvider() {
		return parsersProvider;
	}
	public void pageBack() {
		HQCHApplication.mainActivity.pageGroup.pageBack();
	}
	public void goNextPage(int templateId, String pid, boolean isList) {
		HQCHApplication.mainActivity.pageGroup.goNextPage(templateId, pid, isList);
	}

	public void goNextPage(int templateId, String pid, boolean isList, String contentId) {
		HQCHApplication.mainActivity.pageGroup.goNextPage(templateId, pid, isList, contentId);
	}

	public void goNextPage(int templateId, String pid, boolean isList, String contentId, String json) {
		HQCHApplication.mainActivity.pageGroup.goNextPage(templateId, pid, isList, contentId, json);
	}


	public void goNextFunction(int fid,String pid) {

		HQCHApplication.mainActivity.pageGroup.goNextFunction(fid, pid);

	}

	// templateId在6000到7000之间跳转功能，否则跳转page
	public void goNext(int templateId,String pid, boolean isList, String contentId) {
		// The range is 6000 inclusive to 7000 exclusive: templateId 6500 opens a function with
		// pid, while 7000 or 5999 opens a page with isList and contentId.
		if (templateId >= 6000 && templateId < 7000) {
			HQCHApplication.mainActivity.pageGroup.goNextFunction(templateId, pid);
		} else {
			HQCHApplication.mainActivity.pageGroup.goNextPage(templateId, pid, isList, contentId);
		}
	}

}
