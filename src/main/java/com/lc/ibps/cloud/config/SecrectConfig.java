/*
 * Spring bean that exposes the request.secret.value property to callers through a getter.
 */
package com.lc.ibps.cloud.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class SecrectConfig {

	/**
	 * The #{null} default leaves the field null, not empty, when the property is absent.
	 */
	@Value("${request.secret.value:#{null}}")
	private String requestSecretValue;

	public String getRequestSecretValue() {
		return requestSecretValue;
	}

}
