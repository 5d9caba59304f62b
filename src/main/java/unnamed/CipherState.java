/*
 * Only data: long fields and no methods, all package-private and mutable, so any class in the
 * package reads and writes them directly with no copies or checks. Every field starts at zero in a
 * new instance and afterwards holds whatever was last written, so values left from one call remain
 * for the next unless overwritten. Nothing here synchronizes access.
 */
package unnamed;

/**
 * The words that the bitsliced circuits (BitsliceRound, BitsliceRoundFunction, BitsliceTransform,
 * BlockProcessor, RoundFunction) read and update in place. Bit k of every word belongs to lane k.
 */
final class CipherState {
	long A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA;
	long aB, aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV;
	long aW, aX, aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq;
	long ar, as, at, au, av, aw, ax, ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK;
	long bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf;
	long bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, c;
	long cA, cB, cC, cD, cE, cF, cG, cH, cI, cJ, cK, cL, cM, ca, cb, cc, cd, ce, cf, cg, ch;
	/**
	 * The c-series is incomplete: cA to cM, then ca to cz without cl, cs and cw.
	 */
	long ci, cj, ck, cm, cn, co, cp, cq, cr, ct, cu, cv, cx, cy, cz, d, e, f, g, h, i, j, k;
	/**
	 * w0 to w164 lack only w156.
	 */
	long l, m, n, o, p, q, r, s, t, u, v, w, w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11;
	long w12, w13, w14, w15, w16, w17, w18, w19, w20, w21, w22, w23, w24, w25, w26, w27, w28;
	long w29, w30, w31, w32, w33, w34, w35, w36, w37, w38, w39, w40, w41, w42, w43, w44, w45;
	long w46, w47, w48, w49, w50, w51, w52, w53, w54, w55, w56, w57, w58, w59, w60, w61, w62;
	long w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77, w78, w79;
	long w80, w81, w82, w83, w84, w85, w86, w87, w88, w89, w90, w91, w92, w93, w94, w95, w96;
	long w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w109, w110, w111;
	long w112, w113, w114, w115, w116, w117, w118, w119, w120, w121, w122, w123, w124, w125;
	long w126, w127, w128, w129, w130, w131, w132, w133, w134, w135, w136, w137, w138, w139;
	long w140, w141, w142, w143, w144, w145, w146, w147, w148, w149, w150, w151, w152, w153;
	/**
	 * x0 to x188 lack x5, x20, x28, x49, x84, x123 and x135, so a name built from a plain number
	 * range may not exist as a field.
	 */
	long w154, w155, w157, w158, w159, w160, w161, w162, w163, w164, x, x0, x1, x2, x3, x4;
	long x6, x7, x8, x9, x10, x11, x12, x13, x14, x15, x16, x17, x18, x19, x21, x22, x23, x24;
	long x25, x26, x27, x29, x30, x31, x32, x33, x34, x35, x36, x37, x38, x39, x40, x41, x42;
	long x43, x44, x45, x46, x47, x48, x50, x51, x52, x53, x54, x55, x56, x57, x58, x59, x60;
	long x61, x62, x63, x64, x65, x66, x67, x68, x69, x70, x71, x72, x73, x74, x75, x76, x77;
	long x78, x79, x80, x81, x82, x83, x85, x86, x87, x88, x89, x90, x91, x92, x93, x94, x95;
	long x96, x97, x98, x99, x100, x101, x102, x103, x104, x105, x106, x107, x108, x109, x110;
	long x111, x112, x113, x114, x115, x116, x117, x118, x119, x120, x121, x122, x124, x125;
	long x126, x127, x128, x129, x130, x131, x132, x133, x134, x136, x137, x138, x139, x140;
	long x141, x142, x143, x144, x145, x146, x147, x148, x149, x150, x151, x152, x153, x154;
	long x155, x156, x157, x158, x159, x160, x161, x162, x163, x164, x165, x166, x167, x168;
	long x169, x170, x171, x172, x173, x174, x175, x176, x177, x178, x179, x180, x181, x182;
	long x183, x184, x185, x186, x187, x188, y, z;
}
