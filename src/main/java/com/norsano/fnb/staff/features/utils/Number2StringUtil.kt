/*
 * Writes the prefix, then zeros that pad the number to maxlength characters, then the number. For
 * example, (1, 42, 5) gives padd 3 and the result "100042".
 */
package com.norsano.fnb.staff.features.utils

object Number2StringUtil {
    fun number2String(prefix:Int,number:Int,maxlength:Int) : String{
        // This is negative when the number is longer than maxlength, and then no zeros are added.
        val padd = maxlength - number.toString().length
        return String.format("%s%s%s",prefix.toString(),paddToString(padd),number.toString())
    }
    private fun paddToString(padd:Int):String{
        val result = StringBuilder("")
        for(i in 0 until padd) { result.append("0") }
        return result.toString()
    }
}
