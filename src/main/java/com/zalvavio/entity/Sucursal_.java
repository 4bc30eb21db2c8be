/*
 * Static JPA metamodel for Sucursal. Through personaList, Criteria queries can join from a
 * Sucursal to its Persona rows, while the String fields serve simple predicates.
 */
package com.zalvavio.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Sucursal.class)
public class Sucursal_ { 

    public static volatile SingularAttribute<Sucursal, Integer> idSucursal;
    public static volatile ListAttribute<Sucursal, Persona> personaList;
    public static volatile SingularAttribute<Sucursal, String> direccion;
    public static volatile SingularAttribute<Sucursal, String> telefono;
    public static volatile SingularAttribute<Sucursal, String> nombre;

}
