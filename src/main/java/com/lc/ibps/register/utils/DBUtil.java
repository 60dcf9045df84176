/*
 * Makes sure the registry table exists by opening a fresh JDBC connection and running the schema
 * statement.
 */
package com.lc.ibps.register.utils;

import com.lc.ibps.register.constants.RegDBConstants;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DBUtil {

	// 创建或更新注册数据库
	public static void updateDatabase() {
		// The connection is closed when the block ends; each call opens a new one.
		try (Connection conn = DriverManager.getConnection(RegDBConstants.URL)) {
			// CREATE TABLE IF NOT EXISTS makes repeated calls harmless, so existing rows are kept.
			conn.createStatement().execute(RegDBConstants.SCHEMA);
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

}
