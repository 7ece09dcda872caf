/*
 * Empty abstract base type that model classes such as SdkDataModel extend.
 */
package com.calnebex.volume_booster.base.model;

public abstract class BaseModel {
}
