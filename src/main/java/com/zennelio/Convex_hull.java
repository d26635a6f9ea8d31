package com.zennelio;

import android.graphics.Point;

import java.util.Vector;

/**
 * Gift-wrapping (Jarvis march) convex hull over integer points. The hull is printed to standard
 * output, not returned.
 */
class Convex_hull {
    public static int orientation(Point p1, Point p2, Point p3)
    {
        // Sign of the cross product. For example, (0,0), (1,0), (1,1) gives 0 - 1*1 = -1, so the
        // result is 2 (counterclockwise).
        int val = (p2.y - p1.y) * (p3.x - p2.x) - (p2.x - p1.x) * (p3.y - p2.y);
        if (val == 0) return 0; // collinear
        return (val > 0)? 1: 2; // clock or counterclock wise
    }
 
    /**
     * n must not exceed points.length. With fewer than 3 points nothing is printed.
     */
    public static void convexHull(Point points[], int n)
    {
        // There must be at least 3 points
        if (n < 3) return;
 
        // Initialize Result
        Vector<Point> hull = new Vector<Point>();
 
        // Find the leftmost point
        int l = 0;
        for (int i = 1; i < n; i++)
            if (points[i].x < points[l].x)
                l = i;
 
        // Start from leftmost point, keep moving counterclockwise
        // until reach the start point again.  This loop runs O(h)
        // times where h is number of points in result or output.
        int p = l, q;
        do
        {
            // Add current point to result
            hull.add(points[p]);
 
            // Search for a point 'q' such that orientation(p, x,
            // q) is counterclockwise for all points 'x'. The idea
            // is to keep track of last visited most counterclock-
            // wise point in q. If any point 'i' is more counterclock-
            // wise than q, then update q.
            q = (p+1)%n;
            // Collinear points (orientation 0) never replace q; only a strictly more
            // counterclockwise point does.
            for (int i = 0; i < n; i++)
            {
               // If i is more counterclockwise than current q, then
               // update q
               if (orientation(points[p], points[i], points[q]) == 2)
                   q = i;
            }
 
            // Now q is the most counterclockwise with respect to p
            // Set p as q for next iteration, so that q is added to
            // result 'hull'
            p = q;
 
        } while (p != l);  // While we don't come to first point
 
        
        // Print Result
        for (Point temp : hull){
            System.out.println("(" + temp.x + ", " + temp.y + ")");
        }
            
    }
}
