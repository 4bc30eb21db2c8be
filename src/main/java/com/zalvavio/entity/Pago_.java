/*
 * Static JPA metamodel for Pago, giving Criteria queries typed handles to its columns and
 * associations once the persistence provider has set these fields.
 */
package com.zalvavio.entity;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Pago.class)
public class Pago_ { 

    public static volatile SingularAttribute<Pago, String> descripcion;
    public static volatile ListAttribute<Pago, LogPagos> logPagosList;
    public static volatile SingularAttribute<Pago, Integer> idPago;
    public static volatile SingularAttribute<Pago, Factura> idFactura;
    /**
     * Typed as Double, so Criteria sums and comparisons on valor produce Double expressions.
     */
    public static volatile SingularAttribute<Pago, Double> valor;
    public static volatile SingularAttribute<Pago, String> abono;
    public static volatile SingularAttribute<Pago, Date> fechaPago;

}
