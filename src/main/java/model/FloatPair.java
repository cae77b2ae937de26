package model;

/**
 * Mutable holder for two nullable Float values, set at construction.
 */
public class FloatPair {

	public Float first;
	public Float second;

	public FloatPair(Float first, Float second) {
		this.first = first;
		this.second = second;
	}

}
