/*
 * Lists the three states a lodestar node can report: none, misconfigured or disconnected.
 */
package com.lanrinor.gui.widgets.lodestar;

public enum LodestarNodeErrorTypes {
  None,
  Misconfigured,
  Disconnected
}
