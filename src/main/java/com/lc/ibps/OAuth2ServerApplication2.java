/*
 * Boots a Spring Boot service with service discovery, Feign clients, Hystrix and Spring MVC turned
 * on, while JDBC data source, transaction manager and MongoDB auto-configuration stay off. The
 * component scan covers com.lc.ibps and also picks up classes annotated with @Transactional. The
 * main method stores the start time in a shared static field, then hands control to the IBPS
 * launcher. The ext method overrides a hook of the base runner and runs its startup work there.
 */
package com.lc.ibps;

import com.lc.ibps.cloud.bootstrap.AbstractBasicCommandLineRunner;
import com.lc.ibps.cloud.bootstrap.IbpsApplication;
import com.lc.ibps.cloud.bootstrap.IbpsSpringApplicationRunListener;
import com.lc.ibps.cloud.config.SecrectConfig;
import com.lc.ibps.register.constants.RegDBConstants;
import com.lc.ibps.register.utils.DBUtil;

import java.io.IOException;
import java.time.LocalDateTime;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.data.mongo.MongoDataAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceTransactionManagerAutoConfiguration;
import org.springframework.boot.autoconfigure.mongo.MongoAutoConfiguration;
import org.springframework.boot.web.servlet.ServletComponentScan;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.netflix.hystrix.EnableHystrix;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.FilterType;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;

@EnableDiscoveryClient
@EnableFeignClients
@EnableHystrix
@EnableWebMvc
@SpringBootApplication
@EnableAutoConfiguration(exclude={DataSourceAutoConfiguration.class, DataSourceTransactionManagerAutoConfiguration.class,  MongoAutoConfiguration.class, MongoDataAutoConfiguration.class})
@ServletComponentScan
@ComponentScan(includeFilters = @ComponentScan.Filter(type = FilterType.ANNOTATION, classes = {Transactional.class}), basePackages = "com.lc.ibps")
public class OAuth2ServerApplication2 extends AbstractBasicCommandLineRunner {
	private static final Logger LOGGER = LoggerFactory.getLogger(OAuth2ServerApplication2.class);

	// Injected by Spring, so it is only usable from instance code such as ext and never from the
	// static main method.
	@Autowired
	private SecrectConfig secrectConfig;

	public static void main(String[] args) throws IOException {
		// The start time goes into the listener's shared static field before run is called, so it
		// comes before anything the launcher does.
		try {
			// 记录程序启动时间。
			IbpsSpringApplicationRunListener.localDateTime = LocalDateTime.now();

			IbpsApplication.run(OAuth2ServerApplication2.class, args);
		} catch (Exception e) {
			// Any startup exception is logged and printed to standard error, and main then returns
			// normally instead of rethrowing it.
			LOGGER.error(e.getMessage(), e);
			e.printStackTrace();
		}
	}

	@Override
	protected void ext() {
		// 启动完成后，输出信息。
		if (LOGGER.isInfoEnabled()) {
			// Only whether the secret is non-null gets logged, so the secret value itself never
			// reaches the log.
			LOGGER.info("Request secret is {}", secrectConfig.getRequestSecretValue() != null ? "configured" : "not configured");
		}

		// 判断是否启用授权注册客户端
		if (RegDBConstants.REGISTER_ENABLED) {
			DBUtil.updateDatabase();
		}
	}

}
