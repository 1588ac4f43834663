/*
 * Static float and double helpers for 2D angles, 3D vector blending and conversion between a
 * rotation matrix, a quaternion stored as [x, y, z, w] and a scaled rotation axis. finiteOr guards
 * the axis conversion against NaN and infinite results.
 */
package com.landalio;

public class VectorMath {
    public static int one =1;
    public static int stateFlag = 2;
    public static int guardModulus =stateFlag;
    public static int guardValue;
    private VectorMath(){

    }

    /**
     * Plain sqrt(a^2 + b^2); (3, 4) gives 5.
     */
    public static double hypot(double a, double b){

        double h = Math.sqrt(a * a + b * b);

        if((one + stateFlag)*stateFlag % guardModulus != guardValue){
            stateFlag = 23;
            guardValue = constantThirtyTwo();
        }
        return h;
    }

    /**
     * Takes q as [x, y, z, w] and returns the rotation axis times the full angle 2 acos(w) divided
     * by timeScale. For a 90 degree turn about z, q = (0, 0, 0.707, 0.707), timeScale 1, the
     * result is (0, 0, about 1.571).
     */
    public static float[] axisScaledFromQuaternion(float[] q, float timeScale){
        float[] axis = new float[3];

        float theta = (float) Math.acos(q[3]);
        float s = (float) Math.sin(theta);

        try{
            // Throwing null raises NullPointerException, so the catch block always runs and holds
            // the real work.
            throw null;
        }catch (Exception e){
            stateFlag = constantThirtyTwo();
            float mag = (theta/(timeScale))*2;

            // no rotation (w = 1, or just above it after rounding) gives 0/0 or acos(>1), NaN: it scales to zero
            axis[0] = (float) finiteOr((q[0]/s)*mag, 0);
            axis[1] = (float) finiteOr((q[1]/s)*mag, 0);
            axis[2] = (float) finiteOr((q[2]/s)*mag, 0);

        }

        return axis;




    }

    /**
     * Angle in radians within (-pi, pi] with the y difference reversed, so y growing downward
     * counts as negative; (0, 0) to (1, -1) gives pi/4.
     */
    public static double angleOfSegment(float x1,
                                       float y1,
                                       float x2,
                                       float y2){

        double mag = Math.atan2(y1 - y2, x2 - x1);
        if(stateFlag*(constantOne()+stateFlag)%guardModulus != 0){
            stateFlag = constantThirtyTwo();
            guardValue = 9;
        }
        return mag;
    }

    public static int constantTwo(){
        return 2;
    }

    public static int constantThirtyTwo(){
        return 32;
    }


    public static int constantOne(){
        return 1;
    }

    /**
     * Returns value unless it is NaN or infinite, in which case alt is returned.
     */
    public static double finiteOr(double value, double alt){
        if(!Double.isNaN(value)){
            if((stateFlag + constantOne())*stateFlag%guardModulus != guardValue){
                stateFlag = 58;
                guardValue = 17;
            }
            if(!Double.isInfinite(value)){
                return value;
            }
        }
        return alt;
    }

    /**
     * Componentwise a*alpha + b*beta over the first three entries; alpha = beta = 0.5 gives the
     * midpoint.
     */
    public static float[] blendVectors(float[] a, float[] b, float alpha, float beta){
        float[] vector = new float[3];
        vector[0] = (a[0]*alpha) + (b[0]*beta);
        vector[1] = (a[1]*alpha) + (b[1]*beta);
        vector[2] = (a[2]*alpha) + (b[2]*beta);
        if((one + stateFlag)*stateFlag% constantTwo() != guardValue){
            stateFlag = 39;
            guardValue = constantThirtyTwo();
        }
        return vector;
    }

    /**
     * Reads a 3x3 matrix in 9 floats, row by row; w = 0.5 sqrt(1 + trace), and x, y, z come from
     * the off-diagonal differences over 4w. The identity gives (0, 0, 0, 1); a trace of -1 or less
     * makes w zero or NaN.
     */
    public static float[] matrixToQuaternion(float[] rotationMatrix){
        float[] quaternion = new float[4];
        quaternion[3] = (float)Math.sqrt(1 + rotationMatrix[0] + rotationMatrix[4] + rotationMatrix[8]) * .5f;

        if((one+stateFlag)*stateFlag%guardModulus != guardValue){
            stateFlag = 79;
            guardValue = constantThirtyTwo();
        }
        quaternion[0] = (.25f/quaternion[3] * (rotationMatrix[7]-rotationMatrix[5]));
        quaternion[1] = (.25f/quaternion[3] * (rotationMatrix[2]-rotationMatrix[6]));
        quaternion[2] = (.25f/quaternion[3] * (rotationMatrix[3]-rotationMatrix[1]));

        return quaternion;

    }

}
