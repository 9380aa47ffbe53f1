package com.sollavan.mcd.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * mp3播放列表数据库
 */
public class DBPlayListHelper extends SQLiteOpenHelper {

	public DBPlayListHelper(Context context, String name) {
		// Version 1 with an empty onUpgrade. Changing the schema needs a new version and upgrade
		// code.
		super(context, name, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// DAO按列的位置读取，列的顺序不能改
		db.execSQL("create table playlist_info(_id INTEGER PRIMARY KEY AUTOINCREMENT, playUrl TEXT, leftPicUrl TEXT, typePicUrl TEXT, title TEXT, content TEXT, parama TEXT, paramb TEXT, state INTEGER, contentid TEXT, tid TEXT, pid TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
