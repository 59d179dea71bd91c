/*
 * Callbacks told the free byte count when free memory crosses a threshold.
 */
package com.peldarel.eco.helper.vm;

public interface MemoryListener {

  public void lessThanMemoryAvailable(long mem);

  public void moreThanMemoryAvailable(long mem);

}
