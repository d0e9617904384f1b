/*
 * Empty open base class that gives every store setting model a shared supertype.
 */
package com.norsano.fnb.staff.domain.model.setting_store

open class SPMStoreSettingModel {

}
