/*
 * Builds a compact model name from a device model block. A 16-bit code at start picks a template,
 * the word at start+4 fills the first number and the word at start+20, scaled by 0.1, fills the
 * second. If either raw word reads 65535, the number slots become placeholder tokens. All
 * remaining spaces are removed before the string is returned, and encode does not rebuild the
 * block.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_model_09F4_3 extends FieldStruct {

    public Fs_model_09F4_3() {
        super(176);
    }

    @Override
    public Object decode(byte[] dat, int start) {
        int vol=(Net.short2int(Net.byte2short(dat, start + 4)));
        // The cast truncates after scaling, so raw 1234 becomes 123 and raw 65535 becomes 6553.
        int circuit= (int) (Net.short2int(Net.byte2short(dat, start + 20)) * 0.1);
        String Boadname="-";
        String oo="";
        // Codes not listed, such as 9 or 35, leave "-". Some codes share a template, for example
        // 20 and 21. Code 22 with vol 48 and raw 1000 gives "HF48 48 U 100 -H", which the final
        // replaceAll turns into "HF4848U100-H".
        switch (Net.short2int(Net.byte2short(dat, start))){
            case 5: Boadname = Misc.printf2Str("HFP48 %d S80-145",vol);break;
            case 6: Boadname = Misc.printf2Str("HFP48 %d U80-145",vol);break;
            case 7: Boadname = Misc.printf2Str("HFP48 %d S60-100",vol);break;
            case 8: Boadname = Misc.printf2Str("HFP24 %d U60-100",vol);break;
            case 10: Boadname = Misc.printf2Str("HF48 %d S80-145",vol);break;
            case 11: Boadname = Misc.printf2Str("HF48 %d U80-145",vol);break;
            case 12: Boadname = Misc.printf2Str("HF24 %d S60-100",vol);break;
            case 13: Boadname = Misc.printf2Str("HF24 %d U60-100",vol);break;
            case 14: Boadname = Misc.printf2Str("HF48 %d S60-145",vol);break;
            case 15: Boadname = Misc.printf2Str("HF48 %d U60-145",vol);break;
            case 20: Boadname = Misc.printf2Str("HF48 %d S %d -H",vol,circuit);break;
            case 21: Boadname = Misc.printf2Str("HF48 %d S %d -H",vol,circuit);break;
            case 22: Boadname = Misc.printf2Str("HF48 %d U %d -H",vol,circuit);break;
            case 23: Boadname = Misc.printf2Str("HF24 %d U %d -H",vol,circuit);break;
            case 24: Boadname = Misc.printf2Str("HF48 %d U %d -H",vol,circuit);break;
            case 25: Boadname = Misc.printf2Str("HES24 %d S %d -H",vol,circuit);break;
            case 26: Boadname = Misc.printf2Str("HES48 %d S %d -H",vol,circuit);break;
            case 27: Boadname = Misc.printf2Str("HES24 %d U %d -H",vol,circuit);break;
            case 28: Boadname = Misc.printf2Str("HES48 %d U %d -H",vol,circuit);break;
            case 30: Boadname = Misc.printf2Str("HFP48 %d S %d -H",vol,circuit);break;
            case 31: Boadname = Misc.printf2Str("HFP24 %d S %d -H",vol,circuit);break;
            case 32: Boadname = Misc.printf2Str("HFP48 %d U %d -H",vol,circuit);break;
            case 33: Boadname = Misc.printf2Str("HFP24 %d U %d -H",vol,circuit);break;
            case 34: Boadname = Misc.printf2Str("HFP48 %d U %d -H",vol,circuit);break;
            case 36: Boadname = Misc.printf2Str("HESP48 %d S %d -H",vol,circuit);break;
            case 37: Boadname = Misc.printf2Str("HESP48 %d S %d -H",vol,circuit);break;
            case 38: Boadname = Misc.printf2Str("HESP48 %d S %d -H",vol,circuit);break;
            case 39: Boadname = Misc.printf2Str("HESP48 %d S %d -H",vol,circuit);break;
            case 40: Boadname = Misc.printf2Str("ASF48 %d S %d -H",vol,circuit);break;
            case 41: Boadname = Misc.printf2Str("ASF48 %d S %d -H",vol,circuit);break;
            case 42: Boadname = Misc.printf2Str("ASF48 %d S %d -H",vol,circuit);break;
            case 43: Boadname = Misc.printf2Str("ASF24 %d S %d -H",vol,circuit);break;
            case 44: Boadname = Misc.printf2Str("ASF24 %d S %d -H",vol,circuit);break;
            case 45: Boadname = Misc.printf2Str("ASF48 %d U %d -H",vol,circuit);break;
            case 46: Boadname = Misc.printf2Str("ASF24 %d U %d -H",vol,circuit);break;
            case 47: Boadname = Misc.printf2Str("HESP48 %d S %d -H",vol,circuit);break;
            case 48: Boadname = Misc.printf2Str("HESP48 %d U %d -H",vol,circuit);break;
            case 50: Boadname = "RVI1230S100";break;
            case 51: Boadname = "RVI1230U100";break;
        }
        // The circuit word is tested raw, before scaling, because the scaled value can never equal
        // 65535.
        if (vol==65535 || Net.short2int(Net.byte2short(dat, start + 20))==65535){
            oo = "(0xE118)";
            String[] b= Boadname.split(" ");
            // Two-number templates split into five tokens, and both number tokens are replaced
            // even when only one word held 65535: vol 48 with raw circuit 65535 gives
            // "HF48(0xE118)S(0xE120)-H".
            if (b.length==5){
                b[1]=oo;
                b[3]="(0xE120)";
                Boadname=b[0]+b[1]+b[2]+b[3]+b[4];
                oo="";
            }else if (b.length==3){
                b[1]=oo;
                Boadname=b[0]+b[1]+b[2];
                oo="";
            }
        }
        // If neither branch ran, oo may still hold the token, but "-" and the RVI names contain no
        // spaces, so they return unchanged.
        return Boadname.replaceAll(" ",oo);
    }

    @Override
    public byte[] encode(String str) {
        // Returns the text's bytes in the platform default charset rather than a model code.
        return str.getBytes();
    }
}
