/*
 * Shows one page whose body is an HTML string. onTempVoCreate inflates the layout and takes the
 * parsed page object from the result. It then paints both the container and the WebView with the
 * page's background color and loads the HTML into the WebView. getParsedVoClass supplies the
 * provider that produces that page object.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.sollavan.mcd.vo.simplepage.SimplePageRichTextVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.function.FunctionPublic;

import unnamed.SimplePageRichTextParsedProvider;

public class SimplePageRichText extends BasePageActivity
{

	private SimplePageRichTextVo pageItem;

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult result)
	{
		this.setContentView(R.layout.simplepagerichtextcontent);

		LinearLayout SimplePageRichTextbg = (LinearLayout) this
				.findViewById(R.id.SimplePageRichTextbg);
		WebView SimplePageRichTextwebview = (WebView) 
				findViewById(R.id.SimplePageRichTextwebview);
		// The cast holds only when the provider from getParsedVoClass yields a
		// SimplePageRichTextVo.
		pageItem = (SimplePageRichTextVo) result.getPageVo();
		
		SimplePageRichTextbg.setBackgroundColor(FunctionPublic
				.convertColor(pageItem.getBgColor()));
		// The WebView gets the same color, or its own default background would show around the
		// HTML.
		SimplePageRichTextwebview.setBackgroundColor(FunctionPublic
				.convertColor(pageItem.getBgColor()));
		
		String htmlStr = pageItem.getText1Html();
		// An empty base URL and empty history URL are passed, so the HTML is loaded as inline data
		// and decoded as UTF-8.
		SimplePageRichTextwebview.loadDataWithBaseURL("", htmlStr, "text/html", "UTF-8", "");
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass()
	{
		return new SimplePageRichTextParsedProvider(this);
	}
}
