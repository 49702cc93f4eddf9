/*
 * Provides small JSON helpers: one strips escape characters from a string, and the other converts
 * JSON object text into a HashMap, recursing into nested objects.
 */
package com.calmeto.newvalue

import org.json.JSONObject

class JsonUtils {

    companion object {
        /**
         * Removes every backslash and then every double quote; for example, the text {\"a\":\"b\"}
         * becomes {a:b}.
         */
        fun getReplace(str: String): String{
            var result = ""
            var regex = Regex("\\\\")
            result = str.replace(regex , "")

            regex = Regex("\"")
            result = result.replace(regex , "")

            return result
        }
        /**
         * Arrays and JSONObject.NULL stay as their org.json values. On any exception the entries
         * read so far are returned, which is an empty map if the text did not parse.
         */
        fun jsonToMap(jsonString:String?):HashMap<String, Any?>{

            val resultMap:HashMap<String, Any?> = HashMap()
            try {

                val jsonObject:JSONObject = JSONObject(jsonString)
                val keys:MutableIterator<String> = jsonObject.keys()
                while (keys.hasNext()){
                    val key:String = keys.next()
                    val value:Any? = jsonObject.get(key)
                    resultMap.put(key, if(value!=null && value is JSONObject){
                        jsonToMap(value.toString())
                    }else{
                        value
                    })
                }

            }catch (e:Exception){
                e.printStackTrace()
            }
            return resultMap
        }
    }

}
