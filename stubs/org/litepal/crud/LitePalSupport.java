// Replacement for the LitePal library (org.litepal), not served by any registry: only what this app calls.
package org.litepal.crud;

/** Base class of the mapped entities; their non-static fields are the table columns. */
public class LitePalSupport {
}
