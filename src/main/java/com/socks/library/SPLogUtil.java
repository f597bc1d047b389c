/*
 * Logs through KLog, and while DEBUG is on also appends each entry to klog.txt in the external
 * storage root. init sets DEBUG and passes it to KLog. Until it is called DEBUG is false and every
 * log method does nothing. Each log method builds "tag-->msg" and hands it to write. write opens
 * one shared static PrintStream on first use and prints a timestamp, the message and an optional
 * stack trace.
 */
package com.socks.library;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Date;

public class SPLogUtil {
	private static final String LINE = "-->";
	/**
	 * 全局变量，控制打印log开关
	 */
	private static boolean DEBUG; // 全局变量，控制输出log开关

	private static String APP_TAG = "klog"; // 消息头信息前缀

	private static final String LOG_ENTRY_FORMAT = "[%tF %tT]%s";
	private static final String LOG_FILE_NAME = "klog.txt";

	private static PrintStream logStream;

	/**
	 * 设置是否打印log
	 */
	public static void init(boolean isShowLog) {
		DEBUG = isShowLog;
		KLog.init(DEBUG);
	}

	/**
	 * Any Throwable here is swallowed, so a failure can leave DEBUG set while APP_TAG or KLog are
	 * not updated.
	 */
	public static void init(boolean isShowLog, String tag) {
		try {
			DEBUG = isShowLog;
			APP_TAG = tag;

			KLog.init(DEBUG);
		} catch (Throwable e) {
		}
	}

	/***
	 * 信息记录，标准
	 * 
	 * @param msg
	 *            : 追加信息
	 */
	public static void d(String msg) {
		// The only overload that uses APP_TAG and catches exceptions. Its file line is "-->msg",
		// with no tag in front.
		try {
			if (DEBUG) {
				KLog.d(APP_TAG, msg);
				write(LINE+msg, null);
			}
		} catch (Exception e) {

		}
	}

	/***
	 * 信息记录，标准
	 * 
	 * @param msg
	 *            : 追加信息
	 */
	public static void d(String tag, String msg) {
		if (DEBUG) {
			KLog.d(tag, msg);
			write(tag + LINE + msg, null);
		}

	}

	/***
	 * 信息记录，错误
	 * 
	 * @param msg
	 *            : 追加信息
	 */
	public static void e(String tag, String msg) {
		if (DEBUG) {

			KLog.e(tag, msg);
			write(tag + LINE + msg, null);
		}

	}

	/***
	 * 信息记录，错误，带异常
	 * 
	 * @param msg
	 *            : 追加信息
	 */
	public static void e(String tag, String msg, Throwable e) {
		if (DEBUG) {

			KLog.e(tag, msg);
			write(tag + LINE + msg, e);
		}

	}

	/***
	 * 信息记录，详细
	 * 
	 * @param msg
	 *            : 追加信息
	 */
	public static void v(String tag, String msg) {
		if (DEBUG) {

			// This method and i both go to KLog.d, so in KLog they cannot be told apart from d.
			KLog.d(tag, msg);
			write(tag + LINE + msg, null);
		}

	}

	/***
	 * 信息记录，信息
	 * 
	 * @param msg
	 *            : 追加信息
	 */
	public static void i(String tag, String msg) {
		if (DEBUG) {
			KLog.d(tag, msg);
			write(tag + LINE + msg, null);
		}

	}

	private static void write(String msg, Throwable tr) {
		try {
			// Runs init under a lock on Log.class, so writers that reach it through this method
			// don't both create the stream. The printing after it is not locked.
			synchronized (Log.class) {
				init();

			}
			if (logStream != null) {
				Date now = new Date();
				// now fills both date (%tF, year-month-day) and time (%tT, hours:minutes:seconds).
				// For example, tag "Net" and msg "ok" give "[date time]Net-->ok".
				logStream.printf(LOG_ENTRY_FORMAT, now, now, msg);
				// With autoflush on, printing '\n' flushes the line to the file.
				logStream.print('\n');

				if (tr != null) {
					tr.printStackTrace(logStream);
					if (logStream != null)
						logStream.print('\n');
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static String logPath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath()
				+ File.separator + LOG_FILE_NAME;
	}

	/**
	 * Creates the file and its parent directories if they are missing. It then opens the stream
	 * once in append mode with autoflush. If anything fails it prints the trace and leaves
	 * logStream null, and write then skips output.
	 */
	public static void init() {
		try {
			File logFile = new File(logPath());
			if (!logFile.exists()) {
				if (!logFile.getParentFile().exists())
					logFile.getParentFile().mkdirs();
				logFile.createNewFile();

			}
			if (logStream == null) {

				logStream = new PrintStream(new FileOutputStream(logFile, true),
						true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void finalize() throws Throwable {
		try {
			super.finalize();
			if (logStream != null) {
				logStream.close();

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
