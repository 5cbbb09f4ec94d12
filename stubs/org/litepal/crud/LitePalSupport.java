/*
 * Stand-in for LitePal's org.litepal.crud.LitePalSupport, which no registry here serves: the base
 * class of the entities that org.litepal.LitePal (the stand-in beside it) stores.
 */
package org.litepal.crud;

public class LitePalSupport {
}
