/*
 * Empty abstract base class that declares no fields or methods of its own.
 */
package com.lc.ibps.cloud.config;

public abstract class AbstractInitialConfigure {

}
