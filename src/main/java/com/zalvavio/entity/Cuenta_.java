/*
 * Static JPA metamodel for Cuenta. The persistence provider sets its fields when the persistence
 * unit starts, and until then each one is null.
 */
package com.zalvavio.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Cuenta.class)
public class Cuenta_ { 

    public static volatile SingularAttribute<Cuenta, Suscripcion> idSuscripcion;
    /**
     * ListAttribute marks a list-valued association, which Criteria code reaches through a join
     * rather than a direct comparison.
     */
    public static volatile ListAttribute<Cuenta, Factura> facturaList;
    public static volatile ListAttribute<Cuenta, Equipo> equipoList;
    public static volatile SingularAttribute<Cuenta, Integer> idCuenta;
    public static volatile SingularAttribute<Cuenta, String> estadoCuen;
    public static volatile ListAttribute<Cuenta, Programacion> programacionList;

}
