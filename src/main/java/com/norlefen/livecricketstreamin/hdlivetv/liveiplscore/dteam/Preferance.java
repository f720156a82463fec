/*
 * Static get and set helpers over one private SharedPreferences file named "MY_PREFS". Each call
 * opens the file into the shared static field, reads or writes one key, then sets the field back
 * to null, so no handle survives between calls. Writes use apply(), which updates memory at once
 * and commits to disk in the background.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferance {
    private static SharedPreferences shared_pref;


    /**
     * With a null context the field is left as it is, which after any earlier call is null.
     */
    private static void open_Pref(Context context)
    {
        if(context != null)
        {
            shared_pref = context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        }
    }



    public static String get_String_pref_Value(Context context, String key, String defValue)
    {
        String data = "";
        open_Pref(context);
        // With a null context the string and int getters return "" or 0, not the caller's default.
        if(shared_pref != null)
            data = shared_pref.getString(key,defValue);
        shared_pref = null;
        return data;
    }





    public static void set_String_pref_Value(Context context,String key,String value)
    {
        open_Pref(context);
        // This setter, the boolean getter and the other setters skip the null check, so a null
        // context leaves shared_pref null and edit() throws NullPointerException.
        SharedPreferences.Editor editor = shared_pref.edit();
        editor.putString(key, value);editor.apply();
        shared_pref = null;
    }




    public static boolean get_Boolean_pref_Value(Context context, String key, boolean defValue)
    {
        boolean yes_no = false;
        open_Pref(context);
        yes_no = shared_pref.getBoolean(key,defValue);
        shared_pref = null;
        return yes_no;
    }
    public static void set_Boolean_pref_Value(Context context,String key,boolean value)
    {
        open_Pref(context);
        SharedPreferences.Editor editor = shared_pref.edit();
        editor.putBoolean(key, value);editor.apply();
        shared_pref = null;
    }



    public static int get_int_pref_Value(Context context, String key, int defValue)
    {
        int value = 0;open_Pref(context);
        if(shared_pref != null)
            value = shared_pref.getInt(key,defValue);
        shared_pref = null;
        return value;
    }

    public static void set_int_pref_Value(Context context,String key,int value)
    {
        open_Pref(context);
        SharedPreferences.Editor editor = shared_pref.edit();
        editor.putInt(key, value);editor.apply();
        shared_pref = null;
    }

}
