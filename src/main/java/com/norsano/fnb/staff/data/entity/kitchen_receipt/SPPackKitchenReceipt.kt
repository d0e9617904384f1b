/*
 * Declares SPPackKitchenReceipt, an empty class with no fields or members.
 */
package com.norsano.fnb.staff.data.entity.kitchen_receipt

class SPPackKitchenReceipt
