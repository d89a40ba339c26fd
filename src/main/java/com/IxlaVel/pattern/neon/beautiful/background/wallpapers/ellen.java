package com.IxlaVel.pattern.neon.beautiful.background.wallpapers;

// Field names are the keys stored in the Firebase database.
public class ellen {


    public String embryonic;
    public String declining;
    public long posed;
    public long bear;
    public long honorary;
    public long flag;
    public long mistakes;
    public String mining;
    public String otis;
    public String faire;
    public String tivo;

    /**
     * The accessors do not use get/set names, so the database mapping goes by the public fields
     * alone.
     */
    public String balaraj() {
        return embryonic;
    }

    public void divorce(String embryonic) {
        this.embryonic = embryonic;
    }

    public String realms() {
        return declining;
    }

    public void optionally(String declining) {
        this.declining = declining;
    }

    public long combining() {
        return posed;
    }

    public void customized(long posed) {
        this.posed = posed;
    }

    public long stealing() {
        return bear;
    }

    public void deepan(long bear) {
        this.bear = bear;
    }

    public long author() {
        return mistakes;
    }

    public void daylight(long mistakes) {
        this.mistakes = mistakes;
    }

    public long airsoft() {
        return honorary;
    }

    public void paramananda(long honorary) {
        this.honorary = honorary;
    }

    public long showtimes() {
        return flag;
    }

    public void skyline(long flag) {
        this.flag = flag;
    }

    public String seed() {
        return mining;
    }

    public void tank(String mining) {
        this.mining = mining;
    }

    public String fgets() {
        return otis;
    }

    public void jean(String otis) {
        this.otis = otis;
    }

    public String findlaw() {
        return tivo;
    }

    public void trance(String tivo) {
        this.tivo = tivo;
    }

    public String chitta() {
        return faire;
    }

    public void cement(String faire) {
        this.faire = faire;
    }
}
