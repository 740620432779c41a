/*
 * Returns a value from 0 to max - 1 from one shared Random; max must be positive.
 */
package oms.mmc.plug.widget.support;

import java.util.Random;

public class RandomHelper {

    private static Random random = new Random();

    public static  int nextInt(int max) {
        return random.nextInt(max);
    }

}
