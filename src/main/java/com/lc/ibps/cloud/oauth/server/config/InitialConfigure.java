/*
 * Registers the base initial configuration as a Spring bean named oauthInitialConfigure, adding no
 * members.
 */
package com.lc.ibps.cloud.oauth.server.config;

import com.lc.ibps.cloud.config.AbstractInitialConfigure;

import org.springframework.context.annotation.Configuration;

@Configuration("oauthInitialConfigure")
public class InitialConfigure extends AbstractInitialConfigure {

}
