package com.sollavan.mcd.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 收藏数据库
 */
public class DBCollectionHelper extends SQLiteOpenHelper {

	/**
	 * Schema version is 1. onUpgrade does nothing, so raising the version would leave the existing
	 * table unchanged.
	 */
	public DBCollectionHelper(Context context, String name) {
		super(context, name, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// DAO按列的位置读取，列的顺序不能改
		db.execSQL("create table all_collection(_id INTEGER PRIMARY KEY AUTOINCREMENT, tid TEXT, pid TEXT, contentId TEXT, type TEXT, title TEXT, subTitle TEXT, leftPicUrl TEXT, shareUrl TEXT, tempa TEXT, tempb TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
