/*
 * Navigation page base: with parsedItem off, TempVoActivity parses only the item list, and both
 * creation hooks do nothing.
 */
package com.sollavan.mcd33125.activity.base;

public abstract class BaseNavigationActivity extends TempVoActivity {
	protected static final int DEFAULT_SIZE = 35;

	@Override
	protected boolean parsedItem() {
		return false;
	}

	@Override
	protected void onBeforeTempVoCreate(TempVoResult vo) {

	}

	@Override
	protected void onTempVoFinishCreated(TempVoResult vo) {

	}

}
