/*
 * Reads registry database settings from JVM system properties once, when the class is first
 * loaded.
 */
package com.lc.ibps.register.constants;

/**
 * 注册客户端数据库。
 */
public class RegDBConstants {

	/**
	 * True only when the system property equals "true", ignoring case; any other value or absence
	 * gives false.
	 */
	public static final boolean REGISTER_ENABLED = Boolean.getBoolean("register.enabled");

	public static final String URL = System.getProperty("register.db.url", "jdbc:h2:./register");

	public static final String SCHEMA = "CREATE TABLE IF NOT EXISTS REG_INFO (ID VARCHAR(64) PRIMARY KEY, CONTENT TEXT, UPDATE_TIME TIMESTAMP)";

}
