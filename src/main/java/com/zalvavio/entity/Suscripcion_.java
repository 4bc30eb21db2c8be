/*
 * Static JPA metamodel for Suscripcion, exposing its date, valorTotal, Persona, Cuenta and
 * Servicio list to Criteria queries.
 */
package com.zalvavio.entity;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Suscripcion.class)
public class Suscripcion_ { 

    public static volatile SingularAttribute<Suscripcion, Date> fecha;
    public static volatile SingularAttribute<Suscripcion, Integer> idSuscripcion;
    public static volatile SingularAttribute<Suscripcion, Double> valorTotal;
    public static volatile SingularAttribute<Suscripcion, Cuenta> cuenta;
    /**
     * Joining through servicioList lets a query filter Suscripcion rows by their Servicio entries.
     */
    public static volatile ListAttribute<Suscripcion, Servicio> servicioList;
    public static volatile SingularAttribute<Suscripcion, Persona> idPersona;

}
