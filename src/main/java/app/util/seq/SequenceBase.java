/*
 * Declares no members of its own; everything comes from AbstractCollection2.
 */
package app.util.seq;

import app.filter.ui.AbstractCollection2;

public abstract class SequenceBase extends AbstractCollection2 {
}
