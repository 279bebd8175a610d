/*
 * Walks a byte array one element at a time as a raw Iterator, returning each element boxed as a
 * Byte. hasNext, next and the private nextByte all pass the instance to the static dispatch with
 * two keys whose sum picks the work: 2 goes to hasNextValue, 1 to nextValue, and 0 to the inline
 * code that reads the current byte and advances position. nextValue reaches that inline code
 * through a second dispatch call. Two static fields are read and rewritten along each route, and
 * the parity of the mixed value chooses between branches.
 */
package app.tango.o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ByteArrayIterator implements Iterator {
	/**
	 * Static, so shared by every instance; each route folds one field with a constant modulo 128
	 * and stores the result in the other.
	 */
	private static int stateA = 1;
	private static int stateB;
	/**
	 * Held by reference, not copied, so later writes to the caller's array show through; position
	 * indexes the next byte to return and starts at 0.
	 */
	private byte[] bytes;
	private int position;

	public ByteArrayIterator(byte[] bytes) {
		this.bytes = bytes;
		position = 0;
	}


	/**
	 * Reached from hasNext with the iterator in hasNextParams[0]; returns Boolean.TRUE while
	 * position is below bytes.length, e.g. an array of 3 gives TRUE at positions 0, 1 and 2.
	 */
	private static Object hasNextValue(Object[] hasNextParams) {
		ByteArrayIterator iterator = (ByteArrayIterator) hasNextParams[0];
		int stateA = ByteArrayIterator.stateA;
		int i = stateA ^ 71;
		int i0 = ((stateA & 71 | i) << 1) - ~-i - 1;
		int i1 = i0 % 128;
		ByteArrayIterator.stateB = i1;
		if (i0 % 2 != 0) {
			int position = iterator.position;
			int length = iterator.bytes.length;
			int i2 = 43 / 0;
			if (position < length) {
				ByteArrayIterator.stateA = ((i1 & ~113 | ~i1 & 113) + ((i1 & 113) << 1)) % 128;
				return Boolean.TRUE;
			}
		} else if (iterator.position < iterator.bytes.length) {
			ByteArrayIterator.stateA = ((i1 & ~113 | ~i1 & 113) + ((i1 & 113) << 1)) % 128;
			return Boolean.TRUE;
		}
		int i3 = stateA & 59;
		int i4 = stateA ^ 59 | i3;
		int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
		ByteArrayIterator.stateB = i5 % 128;
		if (i5 % 2 != 0) {
			throw null;
		}
		return Boolean.FALSE;
	}

	/**
	 * Uses the same keys as nextValue, which sum to 0 and so reach the inline reader in dispatch.
	 */
	private Byte nextByte() {
		int badHash = System.identityHashCode(this);
		return (Byte) dispatch(new Object[]{this}, -572436676, 572436676, badHash);
	}

	/**
	 * The selector arithmetic reduces bit by bit to familyKey + methodId, and counter drops out,
	 * so the identity hash passed by callers never changes the route; hasNext passes -616185852
	 * and 616185854, which sum to 2.
	 */
	public static Object dispatch(Object[] args, int familyKey, int methodId, int counter) {
		int i3 = ~methodId;
		int i4 = ~counter;
		int i5 = ~familyKey;
		int i6 = ~(familyKey | methodId);
		int select = i6 * 370
				+ ((~(counter | i3) | ~(i5 | i4) | i6) * -370 + ((~(i3 | i4) | ~(i5 | counter)) * -370 + (methodId * 371 + familyKey * 371)));
		Object result;
		if (select != 1) {
			if (select != 2) {
				ByteArrayIterator iterator = (ByteArrayIterator) args[0];
				int stateB = ByteArrayIterator.stateB;
				int i8 = stateB & 23;
				int i9 = (stateB | 23) & ~i8;
				int i10 = -(-(i8 << 1));
				ByteArrayIterator.stateA = ((i9 ^ i10) + ((i9 & i10) << 1)) % 128;
				int position = iterator.position;
				byte[] bytes = iterator.bytes;
				// Reading past the end raises NoSuchElementException, as the Iterator contract
				// requires, rather than an array index error.
				if (position == bytes.length) {
					throw new NoSuchElementException();
				}
				// Computes the following position from the current one.
				int identityHashCode = System.identityHashCode(iterator);
				// Although the identity hash is mixed in, the result works out to position + 1 for
				// any hash: position 2 with hash 5 gives 3, and position 0 with hash 0 gives 1.
				int i11 = -(-(position * -675));
				int i12 = ((0x2a5 | i11) << 1) - (i11 ^ 0x2a5);
				int i13 = ~identityHashCode;
				int i14 = identityHashCode ^ 1 | identityHashCode & 1;
				int i15 = ~position | position;
				int i16 = ~position & i15;
				int i17 = i14 & i16;
				int i18 = -(-(((i14 | i16) & ~i17 | i17) * -676));
				int i19 = (i12 ^ i18 | i12 & i18) << 1;
				int i20 = -(i18 & ~i12 | ~i18 & i12);
				int i21 = ((i19 | i20) << 1) - (i20 ^ i19);
				int i22 = ~position;
				int i23 = ~(i22 | 1);
				int i24 = ~identityHashCode & (i13 | identityHashCode);
				int i25 = ~(i24 & 1 | i24 ^ 1);
				int i26 = (i23 & i25 | i23 ^ i25) * 676;
				int i27 = (i21 ^ i26 | i21 & i26) << 1;
				int i28 = -(~i21 & i26 | ~i26 & i21);
				int i29 = (i27 ^ i28) + ((i28 & i27) << 1);
				int i30 = i22 & i15;
				int i31 = 0xfffffffe | i30;
				int i32 = (i31 | ~i31) & ~i31;
				int i33 = i30 & i13;
				int i34 = (i30 | i13) & ~i33;
				int i35 = ~(i34 & i33 | i34 ^ i33);
				int i36 = ~i35 & i32 | ~i32 & i35;
				int i37 = i35 & i32;
				int i38 = i37 & i36 | i36 ^ i37;
				int i39 = position ^ 1 | position & 1;
				int i40 = identityHashCode & i39 | (i13 & i39 | ~i39 & identityHashCode);
				int i41 = (i40 | ~i40) & ~i40;
				int i42 = ~i41 & i38 | ~i38 & i41;
				int i43 = i38 & i41;
				iterator.position = (i43 & i42 | i42 ^ i43) * 676 + i29;
				// Reads at the position captured before the update, so each call returns the
				// element it started on.
				result = bytes[position];
				ByteArrayIterator.stateA = (ByteArrayIterator.stateB + 107) % 128;
			} else {
				result = hasNextValue(args);
			}
		} else {
			result = nextValue(args);
		}
		return result;
	}

	@Override
	public final boolean hasNext() {
		int badHash = System.identityHashCode(this);
		return (Boolean) dispatch(new Object[]{this}, -616185852, 616185854, badHash);
	}

	@Override
	public final Object next() {
		int badHash = System.identityHashCode(this);
		return dispatch(new Object[]{this}, 1480034302, -1480034301, badHash);
	}

	/**
	 * Both branches fetch the element through dispatch with keys that sum to 0, which lands in the
	 * inline reader.
	 */
	private static Object nextValue(Object[] nextParams) {
		ByteArrayIterator iterator = (ByteArrayIterator) nextParams[0];
		int stateB = ByteArrayIterator.stateB;
		int i = (stateB & 114) + (stateB | 114) - 1;
		ByteArrayIterator.stateA = i % 128;
		Byte nextByte;
		if (i % 2 == 0) {
			nextByte = (Byte) dispatch(new Object[]{iterator}, -572436676, 572436676, System.identityHashCode(iterator));
			int i0 = 99 / 0;
		} else {
			nextByte = (Byte) dispatch(new Object[]{iterator}, -572436676, 572436676, System.identityHashCode(iterator));
		}
		int stateA0 = ByteArrayIterator.stateA;
		ByteArrayIterator.stateB = ((stateA0 & 21) + (stateA0 | 21)) % 128;
		return nextByte;
	}
}
