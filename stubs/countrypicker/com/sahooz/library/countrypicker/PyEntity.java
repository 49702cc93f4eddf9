// Stand-in for countrypicker's com.sahooz.library.countrypicker.PyEntity: an entry of a PyAdapter list; its pinyin
// (or name) decides the letter group it falls under.
package com.sahooz.library.countrypicker;

public interface PyEntity {
    String getPinyin();
}
