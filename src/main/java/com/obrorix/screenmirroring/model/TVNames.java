/*
 * Wraps one name string, given at construction and read through getName.
 */
package com.obrorix.screenmirroring.model;

public class TVNames {
    public String name;

    public TVNames(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
