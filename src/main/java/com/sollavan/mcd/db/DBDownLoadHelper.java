package com.sollavan.mcd.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 下载任务数据库
 */
public class DBDownLoadHelper extends SQLiteOpenHelper {

	public DBDownLoadHelper(Context context, String name) {
		// Version stays 1 because onUpgrade below does nothing and would not add or change any
		// column.
		super(context, name, null, 1);
	}

	/**
	 * Columns follow the field order of DownloadInfo, from startPos to firstId. state and type
	 * hold the codes listed on that class.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// DAO按列的位置读取，列的顺序不能改
		db.execSQL("create table download_info(_id INTEGER PRIMARY KEY AUTOINCREMENT, start_pos INTEGER, end_pos INTEGER, compelete_size INTEGER, url TEXT, state INTEGER, picName TEXT, title TEXT, subtitle TEXT, content TEXT, dataname TEXT, type INTEGER, mtid TEXT, mpid TEXT, vtid TEXT, vpid TEXT, ctid TEXT, cpid TEXT, rtid TEXT, rpid TEXT, firstid TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
