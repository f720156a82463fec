/*
 * Holds a single name string in the public field folder_name; getName and setName read and replace
 * it, and callers can also use the field directly.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model;

public class RecordClass {
    public String folder_name = "";
    public RecordClass(String folder_name) {
        this.folder_name = folder_name;
    }
    public String getName() {
        return folder_name;
    }

    public void setName(String folder_name) {
        this.folder_name = folder_name;
    }
}
