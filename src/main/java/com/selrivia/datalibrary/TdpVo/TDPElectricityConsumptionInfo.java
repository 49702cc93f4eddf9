/*
 * Carries electricity readings as ten strings, five value-and-unit pairs, plus a list of
 * timestamped ValsDTO entries, and moves them between Android components through Parcel or Java
 * serialization. writeToParcel and the Parcel constructor form a matched pair, and CREATOR is what
 * Android calls to rebuild the object; ValsDTO repeats the same pattern for each list entry. Both
 * classes implement Serializable, so the ArrayList of ValsDTO serializes along with the outer
 * object. Values stay as text, so no parsing or unit checks happen here.
 */
package com.selrivia.datalibrary.TdpVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class TDPElectricityConsumptionInfo implements Serializable, Parcelable {

    /**
     * These fields are public, so callers can read and write them directly as well as through the
     * setters, which only assign.
     */
    public String todayEnergy;
    public String todayEnergyUnit;
    public String currentEnergy;
    public String currentEnergyUnit;
    public String currentPower;
    public String currentPowerUnit;
    public String voltage;
    public String voltageUnit;
    public String socketTotal;
    public String socketTotalUnit;
    /**
     * Written by writeToParcel after the ten strings.
     */
    private ArrayList<ValsDTO> vals;

    public TDPElectricityConsumptionInfo() {
    }

    /**
     * Reads the ten strings and then vals in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side only shifts every later value into the wrong field.
     */
    protected TDPElectricityConsumptionInfo(Parcel in) {
        todayEnergy = in.readString();
        todayEnergyUnit = in.readString();
        currentEnergy = in.readString();
        currentEnergyUnit = in.readString();
        currentPower = in.readString();
        currentPowerUnit = in.readString();
        voltage = in.readString();
        voltageUnit = in.readString();
        socketTotal = in.readString();
        socketTotalUnit = in.readString();
        // Rebuilds the list with ValsDTO.CREATOR; when a null list was written, the length marker
        // makes this return null rather than an empty list.
        vals = in.createTypedArrayList(ValsDTO.CREATOR);
    }

    public String getTodayEnergy() {
        return todayEnergy;
    }

    public void setTodayEnergy(String todayEnergy) {
        this.todayEnergy = todayEnergy;
    }

    public String getTodayEnergyUnit() {
        return todayEnergyUnit;
    }

    public void setTodayEnergyUnit(String todayEnergyUnit) {
        this.todayEnergyUnit = todayEnergyUnit;
    }

    public String getCurrentEnergy() {
        return currentEnergy;
    }

    public void setCurrentEnergy(String currentEnergy) {
        this.currentEnergy = currentEnergy;
    }

    public String getCurrentEnergyUnit() {
        return currentEnergyUnit;
    }

    public void setCurrentEnergyUnit(String currentEnergyUnit) {
        this.currentEnergyUnit = currentEnergyUnit;
    }

    public String getCurrentPower() {
        return currentPower;
    }

    public void setCurrentPower(String currentPower) {
        this.currentPower = currentPower;
    }

    public String getCurrentPowerUnit() {
        return currentPowerUnit;
    }

    public void setCurrentPowerUnit(String currentPowerUnit) {
        this.currentPowerUnit = currentPowerUnit;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getVoltageUnit() {
        return voltageUnit;
    }

    public void setVoltageUnit(String voltageUnit) {
        this.voltageUnit = voltageUnit;
    }

    public String getSocketTotal() {
        return socketTotal;
    }

    public void setSocketTotal(String socketTotal) {
        this.socketTotal = socketTotal;
    }

    public String getSocketTotalUnit() {
        return socketTotalUnit;
    }

    public void setSocketTotalUnit(String socketTotalUnit) {
        this.socketTotalUnit = socketTotalUnit;
    }

    public ArrayList<ValsDTO> getVals() {
        return vals;
    }

    public void setVals(ArrayList<ValsDTO> vals) {
        this.vals = vals;
    }

    /**
     * Android looks up this static field by name when unparcelling; createFromParcel delegates to
     * the Parcel constructor and newArray supplies typed arrays.
     */
    public static final Creator<TDPElectricityConsumptionInfo> CREATOR = new Creator<TDPElectricityConsumptionInfo>() {
        @Override
        public TDPElectricityConsumptionInfo createFromParcel(Parcel in) {
            return new TDPElectricityConsumptionInfo(in);
        }

        @Override
        public TDPElectricityConsumptionInfo[] newArray(int size) {
            return new TDPElectricityConsumptionInfo[size];
        }
    };

    /**
     * Zero declares no file descriptors inside the parcel, which holds only strings and a list of
     * string pairs.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Null strings are allowed here; readString in the constructor gives them back as null.
        parcel.writeString(todayEnergy);
        parcel.writeString(todayEnergyUnit);
        parcel.writeString(currentEnergy);
        parcel.writeString(currentEnergyUnit);
        parcel.writeString(currentPower);
        parcel.writeString(currentPowerUnit);
        parcel.writeString(voltage);
        parcel.writeString(voltageUnit);
        parcel.writeString(socketTotal);
        parcel.writeString(socketTotalUnit);
        // Written last because the constructor reads vals last; a null list is written as a length
        // of -1.
        parcel.writeTypedList(vals);
    }

    /**
     * Static nested, so instances and its static CREATOR need no outer
     * TDPElectricityConsumptionInfo object.
     */
    public static class ValsDTO implements Serializable, Parcelable {
        public String ts;
        public String val;

        /**
         * Reads ts then val, the order writeToParcel below writes them; swapping either side swaps
         * the two values.
         */
        protected ValsDTO(Parcel in) {
            ts = in.readString();
            val = in.readString();
        }

        public static final Creator<ValsDTO> CREATOR = new Creator<ValsDTO>() {
            @Override
            public ValsDTO createFromParcel(Parcel in) {
                return new ValsDTO(in);
            }

            @Override
            public ValsDTO[] newArray(int size) {
                return new ValsDTO[size];
            }
        };

        public String getTs() {
            return ts;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        /**
         * Leaves both strings null, for building entries by hand before adding them to vals.
         */
        public ValsDTO() {
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(ts);
            parcel.writeString(val);

        }

        @Override
        public int describeContents() {
            return 0;
        }

    }
}
