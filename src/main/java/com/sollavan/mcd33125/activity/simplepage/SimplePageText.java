/*
 * Shows a page of up to three text blocks (title, note and content) over a configurable
 * background. onTempVoCreate inflates the layout, takes the parsed page object and applies the
 * background through FunctionPublic.setBackground. Each block's TextView is then hidden when its
 * text is null or empty, or otherwise styled with that block's text, size and color.
 * getParsedVoClass returns the provider that builds the page object.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.vo.simplepage.SimplePageTextVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.function.FunctionPublic;

import unnamed.SimplePageTextParsedProvider;

public class SimplePageText extends BasePageActivity
{

	/**
	 * Horizontal padding in raw pixels, applied to both sides of each text view; vertical padding
	 * is zero.
	 */
	static final protected int textPadding = 8;

	private SimplePageTextVo pageItem;

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult result)
	{
		this.setContentView(R.layout.simplepagetextcontent);

		LinearLayout simplepagetext = (LinearLayout) this
				.findViewById(R.id.simplepagetext);
		TextView simplepagetext_txt_title = (TextView) this
				.findViewById(R.id.simplepagetext_txt_title);
		TextView simplepagetext_txt_note = (TextView) this
				.findViewById(R.id.simplepagetext_txt_note);
		TextView simplepagetext_txt_content = (TextView) this
				.findViewById(R.id.simplepagetext_txt_content);

		pageItem = (SimplePageTextVo) result.getPageVo();
		// The background type is an int turned into a string by concatenation, e.g. type 2 becomes
		// "2".
		FunctionPublic.setBackground(simplepagetext, "" + pageItem.getBgType(),
				pageItem.getBgPic(), pageItem.getBgColor());

		// title
		if (pageItem.getText1Content() == null
				|| pageItem.getText1Content().equals(""))
		{
			simplepagetext_txt_title.setVisibility(View.GONE);
		} else
		{
			// The size is passed as a string, e.g. 18 becomes "18"; the color is passed through
			// unchanged.
			FunctionPublic.setTextStyle(simplepagetext_txt_title, pageItem
					.getText1Content(), pageItem.getText1Size() + "", pageItem
					.getText1Color(), "0");
		}

		// note
		if (pageItem.getText2Content() == null
				|| pageItem.getText2Content().equals(""))
		{
			simplepagetext_txt_note.setVisibility(View.GONE);
		} else
		{
			FunctionPublic.setTextStyle(simplepagetext_txt_note, pageItem
					.getText2Content(), pageItem.getText2Size() + "", pageItem
					.getText2Color(), "0");
		}

		// content
		if (pageItem.getText3Content() == null
				|| pageItem.getText3Content().equals(""))
		{
			simplepagetext_txt_content.setVisibility(View.GONE);
		} else
		{
			FunctionPublic.setTextStyle(simplepagetext_txt_content, pageItem
					.getText3Content(), pageItem.getText3Size() + "", pageItem
					.getText3Color(), "0");
		}

		// Padding is set on all three views, including any made GONE above, which take no space
		// anyway.
		simplepagetext_txt_title.setPadding(textPadding, 0, textPadding, 0);
		simplepagetext_txt_note.setPadding(textPadding, 0, textPadding, 0);
		simplepagetext_txt_content.setPadding(textPadding, 0, textPadding, 0);
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass()
	{
		return new SimplePageTextParsedProvider(this);
	}
}
