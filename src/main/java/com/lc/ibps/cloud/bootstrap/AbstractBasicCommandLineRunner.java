/*
 * Spring Boot calls run once startup completes; it ignores the arguments and hands control to the
 * subclass's ext().
 */
package com.lc.ibps.cloud.bootstrap;

import org.springframework.boot.CommandLineRunner;

/**
 * 启动完成后执行 ext()。
 */
public abstract class AbstractBasicCommandLineRunner implements CommandLineRunner {

	@Override
	public void run(String... args) {
		ext();
	}

	protected abstract void ext();

}
