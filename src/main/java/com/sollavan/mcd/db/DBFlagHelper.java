package com.sollavan.mcd.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 客户端标志: 数据是否已经初始化、是否已注册终端、是否看过新手引导、资源文件的时间戳、播放模式、用户标识。
 * 时间戳是资源文件最后一次更新的时间(毫秒)，"0"表示需要全部更新。
 */
public class DBFlagHelper extends SQLiteOpenHelper {

	private static final String TABLE = "client_flag";
	private String timeStamp;
	private String userFlag;

	/**
	 * timeStamp and userFlag are used only when the database file is first created. Later
	 * instances keep the stored row and ignore these arguments.
	 */
	public DBFlagHelper(Context context, String name, String timeStamp, String userFlag) {
		super(context, name, null, 1);
		this.timeStamp = timeStamp;
		this.userFlag = userFlag;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Exactly one row, with _id 1, is ever inserted. set() updates only that row, and get()
		// reads the first row.
		db.execSQL("create table client_flag(_id integer primary key, init_flag char, log_flag char, new_flag char, time_stamp varchar(20), play_model integer, user_flag varchar(50))");
		ContentValues values = new ContentValues();
		values.put("_id", 1);
		// Flags start as "0". The update methods write "1", and updateNewFlag writes whatever text
		// it is given.
		values.put("init_flag", "0");
		values.put("log_flag", "0");
		values.put("new_flag", "0");
		values.put("time_stamp", timeStamp);
		values.put("play_model", 0);
		values.put("user_flag", userFlag);
		db.insert(TABLE, null, values);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Returns the column of the first row, or null when the table is empty.
	 */
	private String get(String column) {
		Cursor cursor = getReadableDatabase().query(TABLE, new String[] { column }, null, null, null, null, null);
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}

	/**
	 * Every value is stored as its String form, so play model 2 is written as "2".
	 */
	private void set(String column, Object value) {
		ContentValues values = new ContentValues();
		values.put(column, String.valueOf(value));
		getWritableDatabase().update(TABLE, values, "_id = ?", new String[] { "1" });
	}

	public String getInitFlag() {
		return get("init_flag");
	}

	public void updateInitFlag() {
		set("init_flag", "1");
	}

	public void resetInitFlag() {
		set("init_flag", "0");
	}

	public String getLogFlag() {
		return get("log_flag");
	}

	public void updateLogFlag() {
		set("log_flag", "1");
	}

	public String getNewFlag() {
		return get("new_flag");
	}

	public void updateNewFlag(String flag) {
		set("new_flag", flag);
	}

	public String getRecentTimeStamp() {
		return get("time_stamp");
	}

	public void updateTimeStamp(String time) {
		set("time_stamp", time);
	}

	public void resetTimeStamp() {
		set("time_stamp", "0");
	}

	public int getPlayModel() {
		// Throws NumberFormatException if play_model is null or not numeric.
		return Integer.parseInt(get("play_model"));
	}

	public void updatePlayModel(int model) {
		set("play_model", model);
	}

	public String getUserFlag() {
		return get("user_flag");
	}
}
