/*
 * Shares one AganWadiKayakalpMain instance through a static field.
 */
package com.zennelio.AganWadi_Kayakalp_Module;

public class Aganwadi_Interface {

    public static AganWadiKayakalpMain aganWadiKayakalpMain;
}
