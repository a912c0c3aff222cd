package com.bravotec.preferred.entity;

/**
 * Reply of the key lookup; nothing reads it.
 */
public class AESEntity {
}
