/*
 * Declares a class with no properties, so its instances carry no data.
 */
package com.norsano.fnb.staff.data.entity.login.model

class EmpRequestRaw
