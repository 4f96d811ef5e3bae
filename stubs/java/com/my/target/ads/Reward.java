// Stand-in for the myTarget SDK (com.my.target).
package com.my.target.ads;

public class Reward {
    public String type;
}
