/*
 * Holds three boolean flags, each false until its setter runs, and toString prints all three by
 * field name.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

public class CheckUserPerInfo {
    private boolean dyht;
    private boolean tjdk;

    private boolean sh;

    public boolean isDyht() {
        return dyht;
    }

    public void setDyht(boolean dyht) {
        this.dyht = dyht;
    }

    public boolean isTjdk() {
        return tjdk;
    }

    public void setTjdk(boolean tjdk) {
        this.tjdk = tjdk;
    }

    public boolean isSh() {
        return sh;
    }

    public void setSh(boolean sh) {
        this.sh = sh;
    }

    /**
     * A default object with only tjdk set true prints CheckUserPerInfo{dyht=false, tjdk=true,
     * sh=false}.
     */
    @Override
    public String toString() {
        return "CheckUserPerInfo{" +
                "dyht=" + dyht +
                ", tjdk=" + tjdk +
                ", sh=" + sh +
                '}';
    }
}
