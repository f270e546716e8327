/*
 * An immutable map viewport holding the bounding-box edges, the zoom and the center coordinate.
 * asMap exposes only the four edges, as strings. equals, hashCode and toString use all seven
 * fields. As a result, two viewports with the same box but different zoom are unequal, yet asMap
 * returns identical maps for them.
 */
package app.crm.propertymap;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class MapViewportState {
   public final double centerLat;
   public final double centerLon;
   public final double east;
   public final double north;
   public final double south;
   public final double west;
   public final double zoom;

   public MapViewportState(double north, double south, double east, double west, double zoom, double centerLat, double centerLon) {
      this.north = north;
      this.south = south;
      this.east = east;
      this.west = west;
      this.zoom = zoom;
      this.centerLat = centerLat;
      this.centerLon = centerLon;
   }

   /**
    * Zoom and center are left out. Each value takes Double's decimal string form, so a north of
    * 52.5 becomes "52.5".
    */
   public final Map<String, String> asMap() {
      return MapsKt.mapOf(new Pair[]{new Pair("north", String.valueOf(this.north)), new Pair("south", String.valueOf(this.south)), new Pair("east", String.valueOf(this.east)), new Pair("west", String.valueOf(this.west))});
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MapViewportState)) {
         return false;
      } else {
         MapViewportState state = (MapViewportState)other;
         // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
         // matches Double.hashCode, which keeps equal objects hashing alike.
         if (Double.compare(this.north, state.north) != 0) {
            return false;
         } else if (Double.compare(this.south, state.south) != 0) {
            return false;
         } else if (Double.compare(this.east, state.east) != 0) {
            return false;
         } else if (Double.compare(this.west, state.west) != 0) {
            return false;
         } else if (Double.compare(this.zoom, state.zoom) != 0) {
            return false;
         } else if (Double.compare(this.centerLat, state.centerLat) != 0) {
            return false;
         } else {
            return Double.compare(this.centerLon, state.centerLon) == 0;
         }
      }
   }

   public int hashCode() {
      // The 31-multiplier fold covers the same seven fields that equals compares, in constructor
      // order, which keeps it consistent with equals.
      return (
                  (((((Double.hashCode(this.north) * 31 + Double.hashCode(this.south)) * 31 + Double.hashCode(this.east)) * 31 + Double.hashCode(this.west))
                        * 31
                        + Double.hashCode(this.zoom))
                     * 31
                  + Double.hashCode(this.centerLat))
               * 31
            )
            + Double.hashCode(this.centerLon);
   }

   @Override
   public String toString() {
      return "MapViewportState(north="
         + this.north
         + ", south="
         + this.south
         + ", east="
         + this.east
         + ", west="
         + this.west
         + ", zoom="
         + this.zoom
         + ", centerLat="
         + this.centerLat
         + ", centerLon="
         + this.centerLon
         + ")";
   }
}
