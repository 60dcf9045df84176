/*
 * Logs how long startup took once the application context is running. The elapsed time is measured
 * from the shared static localDateTime to the moment running() is called. The log line is skipped
 * if that field is null, and also skipped for the Spring Cloud bootstrap context.
 */
package com.lc.ibps.cloud.bootstrap;

import java.time.Duration;
import java.time.LocalDateTime;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.SpringApplicationRunListener;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * 输出程序启动耗时。
 */
public class IbpsSpringApplicationRunListener implements SpringApplicationRunListener {
	private static final Logger LOGGER = LoggerFactory.getLogger(IbpsSpringApplicationRunListener.class);

	/**
	 * Start instant read by running(); while it is null, no timing is logged.
	 */
	public static LocalDateTime localDateTime;

	/**
	 * Spring Boot creates run listeners through a constructor taking exactly these two parameters,
	 * so this signature must stay.
	 */
	public IbpsSpringApplicationRunListener(SpringApplication application, String[] args) {
	}

	@Override
	public void running(ConfigurableApplicationContext context) {
		// Spring Cloud 的 bootstrap 上下文不输出
		if (localDateTime != null && !context.getEnvironment().getPropertySources().contains("bootstrap")) {
			LOGGER.info("Started in {} ms", Duration.between(localDateTime, LocalDateTime.now()).toMillis());
		}
	}

}
