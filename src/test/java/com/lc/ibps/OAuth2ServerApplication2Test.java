/*
 * Starts the application on a random port with an in-memory registry database and checks its log
 * output. It then checks that the registry table keeps its data when DBUtil.updateDatabase runs
 * again.
 */
package com.lc.ibps;

import static org.assertj.core.api.Assertions.assertThat;

import com.lc.ibps.register.utils.DBUtil;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class OAuth2ServerApplication2Test {

	@Test
	void startsAndRunsExt(CapturedOutput output) throws Exception {
		// The properties must be set before RegDBConstants is first loaded, because its static
		// fields read them only once.
		System.setProperty("register.enabled", "true");
		// DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after connections close, so
		// the later connection sees the same tables.
		System.setProperty("register.db.url", "jdbc:h2:mem:reg;DB_CLOSE_DELAY=-1");
		OAuth2ServerApplication2.main(new String[] {"--server.port=0", "--request.secret.value=s3cr3t"});
		assertThat(output).contains("Started OAuth2ServerApplication2", "Request secret is configured")
				.doesNotContain("s3cr3t");
		// Splitting on the marker gives two parts only if "Started in " appears exactly once. This
		// shows timing was logged once and not again for a bootstrap context.
		assertThat(output.getOut().split("Started in ")).hasSize(2);
		// 再次更新保留数据
		try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:reg")) {
			// The insert relies on REG_INFO already existing after startup.
			conn.createStatement().execute("INSERT INTO REG_INFO (ID) VALUES (RANDOM_UUID())");
			DBUtil.updateDatabase();
			assertThat(conn.createStatement().executeQuery("SELECT * FROM REG_INFO").next()).isTrue();
		}
	}

}
