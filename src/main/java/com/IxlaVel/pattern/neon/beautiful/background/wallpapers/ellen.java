/*
 * Plain holder for the remote config, which Firebase reads and writes by property name; the
 * implicit public no-argument constructor lets snapshot.getValue create it. defendants fills one
 * from string resources, writes it when the database node is empty, and copies each field into its
 * own preference key.
 */
package com.IxlaVel.pattern.neon.beautiful.background.wallpapers;

// Field names are the keys stored in the Firebase database.
public class ellen {


    /**
     * embryonic is stored as "sonia" and passed to alaskan.setNetwork; declining is stored as
     * "sovereign", and an empty value there stops ad loading.
     */
    public String embryonic;
    public String declining;
    /**
     * posed is compared with a roll of 1..100 in defendants, and a roll above it zeroes "lumber";
     * bear becomes "lumber", the per-launch limit on shows in checkRewardedView.
     */
    public long posed;
    public long bear;
    public long honorary;
    public long flag;
    /**
     * mistakes becomes "lays", the number of adapter getView calls between checks.
     */
    public long mistakes;
    public String mining;
    public String otis;
    public String faire;
    /**
     * tivo becomes "chambers", whose first comma-separated number is passed to showOrLaunch.
     */
    public String tivo;

    /**
     * Each accessor pair is named after its public field, so the database mapping finds the same
     * keys through either.
     */
    public String getEmbryonic() {
        return embryonic;
    }

    public void setEmbryonic(String embryonic) {
        this.embryonic = embryonic;
    }

    public String getDeclining() {
        return declining;
    }

    public void setDeclining(String declining) {
        this.declining = declining;
    }

    public long getPosed() {
        return posed;
    }

    public void setPosed(long posed) {
        this.posed = posed;
    }

    public long getBear() {
        return bear;
    }

    public void setBear(long bear) {
        this.bear = bear;
    }

    public long getMistakes() {
        return mistakes;
    }

    public void setMistakes(long mistakes) {
        this.mistakes = mistakes;
    }

    public long getHonorary() {
        return honorary;
    }

    public void setHonorary(long honorary) {
        this.honorary = honorary;
    }

    public long getFlag() {
        return flag;
    }

    public void setFlag(long flag) {
        this.flag = flag;
    }

    public String getMining() {
        return mining;
    }

    public void setMining(String mining) {
        this.mining = mining;
    }

    public String getOtis() {
        return otis;
    }

    public void setOtis(String otis) {
        this.otis = otis;
    }

    public String getTivo() {
        return tivo;
    }

    public void setTivo(String tivo) {
        this.tivo = tivo;
    }

    public String getFaire() {
        return faire;
    }

    public void setFaire(String faire) {
        this.faire = faire;
    }
}
